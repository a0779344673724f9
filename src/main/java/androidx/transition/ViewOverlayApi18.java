/*
 * Wraps one object that, depending on which constructor built it, is either a payload handed to a
 * consumer or a block of int state that one method scrambles in place; a third method instead uses
 * this wrapper itself to build an iterator. Both constructors store their argument in the same
 * field, and each method that reads the field casts it to the type it needs, so a call whose cast
 * does not match the stored object throws ClassCastException. The byte-array method reads dozens
 * of int fields of the state, combines them with bitwise operators only, and writes results back
 * into many of those fields, so each call starts from the words the previous call left.
 */
package androidx.transition;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzakh;
import com.google.android.gms.internal.ads.zzams;
import com.google.android.gms.internal.ads.zzanr;
import com.google.android.gms.internal.ads.zzdfy;
import com.google.android.gms.internal.ads.zzemh;
import com.google.android.gms.internal.ads.zzfoz;
import com.google.android.gms.internal.ads.zzfpf;

import java.util.Iterator;

/**
 * Implements three unrelated interfaces over one field; which methods are usable is decided by the
 * constructor that was used, not by the type system.
 */
public final class ViewOverlayApi18 implements zzams, zzdfy, zzfpf {
    /**
     * Holds either a zze payload or a zzanr state depending on the constructor; it is final, so an
     * instance never switches role after construction.
     */
    public final Object mViewOverlay;

    /**
     * Stores any object; only zza_2 gives it meaning, by casting it to zze.
     */
    public ViewOverlayApi18(Object obj) {
        this.mViewOverlay = obj;
    }

    @Override
    public final void zza_2(Object obj) {
        // The cast happens on every call; if the instance was built from a zzanr that is not a
        // zze, this line throws ClassCastException before the consumer is reached.
        zze payload = (zze) this.mViewOverlay;
        ((zzemh) obj).zzk(payload);
    }

    /**
     * Stores the mutable state block that the byte-array zza rewrites on each call; the state is
     * shared with whoever else holds the same zzanr reference.
     */
    public ViewOverlayApi18(zzanr state) {
        this.mViewOverlay = state;
    }

    @Override
    public final Iterator zza(zzakh context, CharSequence sequence) {
        // Passes this wrapper, the context and the sequence to zzfoz, which does the work; nothing
        // is read from the field here, so it runs whichever constructor was used.
        return new zzfoz(this, context, sequence);
    }

    // Mixes the shared state words in place; the byte arrays are not read.
    @Override
    public final void zza(byte[] data, byte[] extra) {
        // Every operator below is &, |, ^ or ~, so each of the 32 bit positions is computed
        // independently from the same bit position of the inputs, and no value can overflow.
        zzanr state = (zzanr) this.mViewOverlay;
        int staD = state.zzaD;
        int staF = state.zzaF;
        int stci = state.zzci;
        // Example on four low bits: zzaD=1100 and zzaF=1010 give XOR 0110, whose complement has
        // low bits 1001; ANDed with zzci=0110 that gives 0000, so t0 is just zzbK ^ zzF on those
        // bits.
        int t0 = ~(staD ^ staF) & stci ^ state.zzbK ^ state.zzF;
        // zzF is rewritten straight away, and later steps use t0 rather than re-reading the field,
        // so moving this write would not change this call but does feed the next one.
        state.zzF = t0;
        int stp = state.zzp;
        int t1 = stp | t0;
        int stal = state.zzal;
        int t2 = stal | t0;
        int t3 = t0 & stal;
        int stN = state.zzN;
        int t4 = stN & t3;
        // Example: zzal=1100 and t0=1010 give t5=0110, so t6 with zzN=1111 is 1001, the bits where
        // zzal and t0 agree.
        int t5 = stal ^ t0;
        int t6 = ~t5 & stN;
        // The chained assignment stores the value in zzbX and keeps it in t7, which is reused when
        // zzaH is computed further down.
        int t7 = state.zzbX = t2 ^ t6;
        int t8 = stN & t5 ^ t5;
        state.zzce = t6;
        int t9 = t5 ^ stN;
        int t10 = ~t0;
        int t11 = stN & t10;
        int t12 = stN & t0;
        int t13 = t3 ^ t12;
        int t14 = t0 & stp;
        int t15 = stal & t10;
        int t16 = ~t15 & stN;
        int t17 = t15 | t0;
        int t18 = stN & t17;
        int t19 = t2 ^ t12;
        int t20 = t17 ^ state.zzbR;
        int t21 = t5 ^ t18;
        int t22 = state.zzbZ = stal ^ t12;
        int t23 = ~stal;
        int t24 = t0 & t23;
        int t25 = t15 ^ t18;
        int t26 = ~t24;
        int t27 = t0 & t26;
        int t28 = t27 ^ t16;
        int t29 = t27 ^ state.zzaH;
        int t30 = t26 & stN;
        int t31 = t24 ^ t30;
        int t32 = t24 ^ t11;
        int sty = state.zzy;
        int t33 = t30 ^ t0;
        int t34 = state.zzbP ^ sty;
        state.zzbP = t34;
        int stbT = state.zzbT;
        int stak = state.zzak;
        int t35 = t24 ^ stN;
        int stO = state.zzO;
        // The inner assignment reads the old zzbd, stores the new zzbd, and only then XORs with
        // zzL; the order inside the expression decides which zzbd value ends up in zzL.
        int t36 = (state.zzbd = ~(stbT & t34 ^ stak) & stO ^ state.zzco ^ state.zzbd)
                ^ state.zzL;
        state.zzL = t36;
        int stbq = state.zzbq;
        int staz = state.zzaz;
        int stG = state.zzG;
        // Compound XOR updates zzz in the state and yields the new value, which is then folded
        // into zzaZ on the next line.
        int t37 = state.zzz ^= t34;
        // Java evaluates left to right: zzaZ is updated first, then zzbq gets the combined value,
        // and zzaL is XORed with its own old value read on the right.
        int t38 = state.zzaL = (state.zzbq = (~(t34 ^ stbq) & stO ^ staz) & ~stG
                ^ (state.zzaZ ^= t37)) ^ state.zzaL;
        int sta = state.zza;
        int stbz = state.zzbz;
        int t39 = sta & ~stbz;
        int t40 = state.zzcn ^= t39;
        int stbf = state.zzbf;
        int t41 = state.zzax & ~(t40 ^ stbf) ^ state.zzq ^ state.zzQ;
        int stbW = state.zzbW;
        int t42 = state.zzbf = stbW ^ t41;
        // zzaC is replaced by its own complement masked with t41, so bits where t41 is zero become
        // zero regardless of the old zzaC.
        int t43 = state.zzaC = ~state.zzaC & t41;
        int stbL = state.zzbL;
        int stbV = state.zzbV;
        int stA = state.zzA;
        int stI = state.zzI;
        int stn = state.zzn;
        int stY = state.zzY;
        // zzn was copied into stn above before this overwrite; the old value is still needed for
        // zzbV below.
        int t44 = state.zzn = state.zzah ^ t41 & stY;
        int stbO = state.zzbO;
        int stbu = state.zzbu;
        int staA = state.zzaA;
        int t45 = stbO & t41 & stA ^ t43 | stbu;
        int stbI = state.zzbI;
        int t46 = ~(state.zzB & t41) & stA;
        int t47 = (~(stbW ^ ~state.zzcj & t41) & stA ^ (t41 & staA ^ stbI) | stbu)
                ^ (~(stbL & t41 ^ stbV) & stA ^ (~state.zzaa & t41 ^ state.zzbH)) ^ state.zzh;
        state.zzh = t47;
        int t48 = ~t36;
        int t49 = t36 | t47;
        int t50 = t49 & t48;
        int t51 = t47 & t36;
        int t52 = ~t47;
        int t53 = t36 & t52;
        int t54 = ~t14 & t47;
        int t55 = state.zzaB = state.zzaB & t41 ^ state.zzbc;
        int stbg = state.zzbg;
        int t56 = t47 & t48;
        // Two fields are written inside one expression: zzbg takes the value built from t44, and
        // zzbV takes that result XORed with the stn term, so zzbg must be assigned before zzbV is
        // finished.
        int t57 = (state.zzbV = ((stn ^ ~stI & t41) & stA ^ t55 | stbu)
                ^ (state.zzbg = t44 ^ (~stbg & t41 ^ state.zzbm) & stA)) ^ state.zzV;
        state.zzV = t57;
        int t58 = ~t29 & t57;
        int t59 = state.zzck & t41;
        int stJ = state.zzJ;
        int stbM = state.zzbM;
        int stbo = state.zzbo;
        int stav = state.zzav;
        // t42, the new zzbf, is XORed in here; it was computed from t41, so this line depends on
        // the zzbf update above.
        int t60 = t42 ^ (t59 ^ stJ) & stA ^ (~stbM & t41 ^ stbo ^ ~(state.zzar ^ ~stav & t41) & stA) & ~stbu
                ^ state.zzcf;
        state.zzcf = t60;
        int stbE = state.zzbE;
        int t61 = state.zzv = stbI ^ state.zzd & ~t41 ^ t46 ^ t45 ^ state.zzv;
        int stt = state.zzt;
        int stbn = state.zzbn;
        int stbB = state.zzbB;
        int t62 = t60 | stbE;
        // t63 is the root of the second large branch; most of the values from here to zzj are
        // masks of t63 against fields read into locals before any of them change.
        int t63 = stbB ^ ~(~t39 & stt) & stbn ^ state.zzby ^ state.zzM;
        int t64 = ~state.zzao & t63;
        int stR = state.zzR;
        int t65 = stR ^ t64;
        int stac = state.zzac;
        int t66 = ~stac;
        int t67 = stac | t65;
        int stcb = state.zzcb;
        int t68 = stcb ^ t63;
        int t69 = t68 ^ state.zzbh;
        int stbv = state.zzbv;
        int t70 = (stbv ^ t63) & t66;
        int t71 = t63 & stci;
        int t72 = stR ^ t71;
        int staK = state.zzaK;
        int t73 = state.zzr ^ (staK | t63);
        int stbN = state.zzbN;
        int stba = state.zzba;
        int stbC = state.zzbC;
        int t74 = (stbN | t63) ^ stba | stbC;
        int staf = state.zzaf;
        int t75 = staf ^ t63 ^ state.zzaW;
        int t76 = ~stci & t63;
        int t77 = stcb ^ t76;
        int staM = state.zzaM;
        int staS = state.zzaS;
        // zzaM is updated here and also kept in t78, which feeds the zzZ update below; the old
        // zzaM is no longer available after this line.
        int t78 = state.zzaM = (staM | t63) ^ staS;
        int staq = state.zzaq;
        int t79 = stbC | (staq | t63);
        int t80 = t63 & stR;
        int t81 = t80 & t66;
        int stE = state.zzE;
        int t82 = t63 & stE;
        int t83 = stE ^ t82 ^ t68 & t66;
        int staN = state.zzaN;
        int stay = state.zzay;
        int stbQ = state.zzbQ;
        int t84 = ~staN & t63 ^ stR ^ t65 & t66 | stay;
        int stbw = state.zzbw;
        int t85 = state.zzbQ = stbQ & t63 ^ stbw;
        int stbD = state.zzbD;
        int staO = state.zzaO;
        int t86 = ~stbC;
        int stbj = state.zzbj;
        int stae = state.zzae;
        // zzbi's new value XORs the masked term, t75 and its own old value, so repeated calls
        // accumulate rather than reset.
        int t87 = state.zzbi = ~((~t63 & stbD ^ staO) & t86 ^ stbj) & stae ^ t75 ^ state.zzbi;
        int t88 = ~stE & t63;
        int t89 = ~stay;
        int stU = state.zzU;
        int t90 = stae & (t63 & stbw ^ t79);
        int stbJ = state.zzbJ;
        int t91 = stbJ ^ t76;
        int t92 = stac | t91;
        int t93 = state.zzbU = ((state.zzbU | t63) ^ state.zzaJ) & t86 ^ t73;
        int t94 = t83 ^ ((state.zzaK = stbJ ^ t71) ^ t70 | stay) | stU;
        int stan = state.zzan;
        int stas = state.zzas;
        int t95 = state.zzbN = stan & t63 ^ stas ^ t74;
        int t96 = stcb ^ ~stbJ & t63;
        state.zzan = t96;
        int stbS = state.zzbS;
        int t97 = (t96 ^ t81) & t89;
        state.zzZ = (t78 ^ (stbC | stas ^ (staf | t63))) & stae ^ t95 ^ state.zzZ;
        int t98 = staN ^ t82;
        int t99 = (~t98 & stac ^ t96) & t89 ^ (t91 ^ t82 & t66) | stU;
        int t100 = ((t80 ^ (t98 | stac) | stay) ^ (t96 ^ stbS)) & ~stU;
        int t101 = (stU | t72 ^ (t77 ^ (stR ^ t88) & t66) & t89) ^ (t63 & stcb ^ stbJ ^ (stac | t64) ^ t84)
                ^ state.zzj;
        state.zzj = t101;
        int t102 = t101 ^ stbE;
        int t103 = ~t101;
        int t104 = stbE & t103;
        int t105 = t104 & stal;
        int t106 = t101 ^ stbE & t101;
        // zzbD is assigned and then immediately XORed with zzad, so zzbD ends up holding the value
        // before the XOR and zzad the value after.
        int t107 = (state.zzbD = t93 ^ ~(t85 ^ (stbC | stbw ^ ~stbD & t63)) & stae) ^ state.zzad;
        state.zzad = t107;
        // Combines t7 from the first branch with t107 and t58, tying the t0 and t63 branches
        // together in zzaH.
        int t108 = state.zzaH = t7 ^ (t107 | t16) ^ t58;
        int t109 = t38 & ~(t106 ^ t102 & t23);
        int t110 = ~t107;
        // zzcx is written inside the expression and its new value is XORed into the masked term
        // before zzaI is finally updated with its own old value.
        int t111 = state.zzaI = t38 & ~(t57 & ~(t7 ^ t13 & t107) ^ (state.zzcx = t6 ^ t28 & t107)) ^ t108
                ^ state.zzaI;
        int t112 = t32 & t107;
        int t113 = state.zzcF = t38 & ~(t57 & ~(~t35 & t107 ^ state.zzi) ^ (stal ^ ~t28 & t107))
                ^ (t57 & (t22 ^ ~t9 & t107) ^ (t9 ^ (t107 | stal))) ^ stae;
        state.zzk = stal ^ t107 & t20 ^ t57 & ~(t25 ^ t24 & t107) ^ t38 & ~(t8 ^ t4 & t107 ^ t57 & (t31 ^ t112))
                ^ state.zzk;
        int t114 = state.zzbu = t9 ^ t107 & ~t19 ^ t57 & (t20 ^ t11 & t110)
                ^ t38 & (t20 ^ t33 & t110 ^ t57 & ~(t21 ^ t112)) ^ stbu;
        int t115 = (staq ^ ~staS & t63) & t86;
        // zzbz was read into stbz near the top, so this XOR uses the value from before t39 was
        // computed.
        int t116 = state.zzbz = t100 ^ (stbv ^ t76 ^ t92 ^ t97) ^ stbz;
        int t117 = t68 ^ (stbJ ^ t88) & stac ^ (t91 ^ (stE ^ t63 & stbv | stac)) & t89 ^ t99 ^ state.zzbr;
        state.zzbr = t117;
        // zzaN and zzbv both depend on t117 through one mask each; zzbv keeps only bits that are
        // clear in t117 and set in zzbY.
        state.zzaN = state.zzH | t117;
        int stbY = state.zzbY;
        state.zzbv = ~t117 & stbY;
        int t118 = t69 ^ (stay | state.zzbx ^ t64 ^ t67) ^ t94 ^ state.zzaj;
        state.zzaj = t118;
        // From here t118 is masked against t0, t47 and t36 in many combinations, and each mask is
        // reused in the zzc, zzcd, zze and zzw updates that follow.
        int t119 = t118 & t52;
        int t120 = t118 & t47;
        int t121 = t36 ^ t120;
        int t122 = t118 & t51;
        int t123 = ~t118;
        int t124 = t0 & t123;
        int t125 = ~stp;
        int t126 = t118 & t125;
        int t127 = t118 & t53;
        int t128 = t51 ^ t127;
        int t129 = t50 ^ t118;
        int t130 = t118 | t0;
        int t131 = t130 & t10;
        int t132 = stp | t130;
        int t133 = t130 & t125;
        int t134 = t118 & t0;
        int t135 = ~t134;
        int t136 = t0 & t135;
        int t137 = t136 & t125;
        int t138 = stp | t136;
        int t139 = t118 ^ t0;
        int t140 = t47 ^ ~t51 & t118;
        int t141 = t51 ^ t120;
        int t142 = t115 ^ (stbj ^ t88) ^ t90 ^ state.zzD;
        state.zzD = t142;
        int t143 = t142 & t52;
        int t144 = t118 & t10 & t125;
        int t145 = ~t142;
        int stab = state.zzab;
        int t146 = ~stab;
        int stT = state.zzT;
        state.zzcj = t61 & t145;
        // zzc is XORed with its old value; t145, the complement of t142, selects which terms
        // survive on each bit.
        state.zzc = ~((t51 ^ t118 & t56) & t145 ^ t120 ^ (t141 ^ t56 & t145) & t146) & stT
                ^ (t143 ^ t121 ^ (stab | t51 ^ t119 ^ (t49 ^ t118 & t48 | t142))) ^ state.zzc;
        int t147 = t142 & t119;
        int t148 = t145 & t140 ^ t121 ^ (t142 | t129) & t146
                ^ ~(t36 ^ ~t50 & t118 ^ t128 & t145 ^ (t53 ^ t141 & t145) & t146) & stT ^ state.zzcd;
        state.zzcd = t148;
        int t149 = ~(~t129 & t142 ^ t121 ^ (t49 ^ t120 ^ (t49 | t142)) & t146) & stT
                ^ (~t122 & t142 ^ t140 ^ (t36 ^ t122 & t145) & t146) ^ state.zze;
        state.zze = t149;
        int t150 = t49 ^ t118 ^ (t47 ^ t127) & t145 ^ (t128 ^ t147 | stab) ^ ~(t56 ^ t143 ^ t147 & t146) & stT
                ^ state.zzw;
        state.zzw = t150;
        // Example on four bits: t113=1100 and t150=1010 give zzaA=1110, zzB=0110, t153=0100 and
        // t156=0010.
        int t151 = state.zzaA = t113 | t150;
        int t152 = state.zzB = t113 ^ t150;
        int t153 = t113 & ~t150;
        int t154 = t153 | t150;
        int t155 = ~t113;
        int t156 = t150 & t155;
        state.zzbL = t156;
        // zzs keeps the bits of t150 not in t156, that is t150 & t113, the same value as t161
        // below.
        state.zzs = ~t156 & t150;
        // t157 starts the third branch; it mixes t39 from earlier with fields not yet touched in
        // this call.
        int t157 = stbn & ~(t39 ^ state.zzat ^ state.zzbk) ^ state.zzaQ ^ state.zzaY
                ^ state.zzS;
        int stbs = state.zzbs;
        int t158 = ~stbs;
        int t159 = t157 & t86 & t158;
        int t160 = stbC | t157;
        int staE = state.zzaE;
        int t161 = t150 & t113;
        int stK = state.zzK;
        int t162 = stbs | t160 & t86;
        int stcg = state.zzcg;
        int stbe = state.zzbe;
        int t163 = stcg ^ (stbC ^ stae & ~(t160 ^ t159)) | stbe;
        int t164 = stbC & ~t157;
        int t165 = ~stbe;
        // zzaE is fully overwritten except for the staE term read before this line; the outer mask
        // t165 clears every bit where zzbe is set.
        state.zzaE = (stae & (state.zzaV ^ t164) ^ (t160 ^ (stbs | t160) ^ staE | stK)) & t165;
        int t166 = t164 & t158;
        state.zzaX = t160 ^ t166 ^ state.zzaX | stK;
        int t167 = t157 ^ stbC;
        int t168 = t160 ^ (stbs | t167);
        state.zzby = ~t168 & stae;
        int t169 = t167 ^ t159 | stae;
        int t170 = t157 & stbC;
        int stau = state.zzau;
        int t171 = stbs | t170;
        int t172 = t170 ^ t171 ^ state.zzch | stK;
        int t173 = stbC & ~t170;
        int t174 = t167 ^ t171 ^ t170 & stae ^ (~stae & t166 | stK);
        int t175 = stbs | t173;
        int t176 = t173 ^ t162;
        int t177 = t163 ^ (state.zzca ^ t176 ^ (stau ^ t170 | stK)) ^ state.zzx;
        state.zzx = t177;
        int t178 = t131 ^ t177;
        int t179 = t47 & ~(t178 & stp ^ t178);
        int t180 = t177 & t135;
        int t181 = t130 ^ t180;
        int t182 = (t160 ^ t175 ^ ~t175 & stae ^ (stK | t160 ^ t170 & t158)) & t165;
        int t183 = ~t130 & t177;
        int t184 = t177 & t118;
        int t185 = stN & (t184 ^ (stp | t130 ^ t177 & t139) ^ t47 & ~(t124 ^ t183 ^ (stp | t178)));
        int t186 = t136 ^ t177 & t130;
        // zzbK gets its new value near the end; at the next call it is read at the start, in the
        // computation of t0, closing the loop.
        state.zzbK = t186 ^ t1 ^ t54 ^ stN & ~(t131 ^ t183 ^ t47 & (t0 ^ t184 ^ t137)) ^ stbs;
        int t187 = t47 & ~((t118 ^ t184) & stp) ^ (t134 ^ ~t139 & t177 ^ t133) ^ stN & ~(t47 & (t130 ^ t183 ^ t132))
                ^ stG;
        state.zzG = t187;
        int t188 = ~t148;
        int t189 = t187 & t188;
        int t190 = t148 | t187;
        int t191 = t131 ^ t177 & t123;
        int t192 = t191 ^ stp ^ t47 & (t186 ^ t138) ^ stN & (t124 ^ t180 ^ t144 ^ t47 & ~(t181 ^ t126)) ^ stY;
        state.zzY = t192;
        int t193 = t187 ^ t190;
        int t194 = t149 | t192;
        // The four fields written here from t192 and t149 split each bit into cases: zzcC where
        // both are set, zzcz and zzcy where only one is set, and zzbJ where they differ.
        state.zzcC = t192 & t149;
        int t195 = state.zzbJ = t192 ^ t149;
        int t196 = ~t192 & t149;
        state.zzcz = t196;
        int t197 = ~t196;
        int t198 = t149 & t197;
        state.zzcE = t198;
        int t199 = ~t149;
        int t200 = t192 & t199;
        state.zzcy = t200;
        state.zzao = t149 | t200;
        // zzac gets its new value only here; earlier terms used stac, the value read at the start
        // of this call.
        state.zzac = t181 ^ (stp | t191) ^ t179 ^ t185 ^ stac;
        int t201 = t174 ^ (stbe | (stae | t170) ^ t172) ^ stbn;
        state.zzbn = t201;
        int t202 = ~stbE & t201;
        state.zzch = t202;
        int stl = state.zzl;
        int t203 = ~stl;
        int t204 = t202 & t203 ^ t201;
        state.zzaV = t204;
        int stP = state.zzP;
        int t205 = ((t176 | stae) ^ t168) & ~stK;
        int t206 = ~t60;
        int t207 = t202 & t206;
        int t208 = ~state.zzcc & t201 ^ state.zzb;
        int t209 = state.zzap | t201;
        int t210 = ~t201;
        int t211 = stbE & t210;
        int t212 = t211 & t203;
        int t213 = t209 & ~t116 ^ t208;
        int stbA = state.zzbA;
        int stam = state.zzam;
        int t214 = t208 & t116 ^ ((stbA | t201) ^ stam);
        int t215 = stbE | t201;
        int t216 = stl | t215;
        int t217 = t215 & t203;
        int t218 = stP | stbE ^ t217 ^ t207;
        int t219 = t215 & t210;
        int t220 = state.zzck = t202 ^ (stl | t219);
        int t221 = t60 | t217;
        int t222 = ~(state.zzcm & t201) & t116;
        int t223 = stbE & t201;
        int t224 = t223 & t203;
        int t225 = t201 ^ t224;
        int t226 = t60 | t225;
        int t227 = stP | t201 ^ t225 & t60;
        int t228 = ~t223 & t201;
        // zzbh is overwritten after its old value was used in t69, so this call's t118 still saw
        // the previous zzbh.
        int t229 = state.zzbh = t215 ^ (stl | t228) ^ (t60 | t212) ^ (stP | t201 ^ (t60 | t204));
        int t230 = ~stP;
        int t231 = t87 & ~(t215 ^ (t60 | t215) ^ (t228 ^ t217 ^ t62) & t230);
        int t232 = state.zzcw = t223 ^ t212 & t206;
        int t233 = t211 ^ t224;
        int t234 = stl | t201;
        int t235 = state.zzg & t210;
        int staw = state.zzaw;
        int staU = state.zzaU;
        // zzQ is updated here, after its old value was folded into t41 near the top; the new zzQ
        // therefore reaches t41 only on the next call.
        int t236 = t214 ^ (state.zzcu ^ (staU ^ staw & t201) & t116 | t60) ^ t41;
        state.zzQ = t236;
        int t237 = ~t200;
        int t238 = t236 & t237;
        int t239 = t114 | t192 ^ ~t198 & t236;
        int t240 = stbE ^ t201;
        state.zzcu = t240;
        int t241 = t203 & t240;
        int t242 = t223 ^ t241 ^ t226 ^ t227;
        // zzo is XORed with a combination of t240 and the masked t60, t87 and stP terms; the
        // result, t243, drives the block of fields written just after it.
        int t243 = state.zzo ^ (t240 ^ t216 ^ t221 ^ t218 ^ t231);
        state.zzo = t243;
        // Each field below is a masked mix of t243 with t113 and t150; for example zzav = t113 ^
        // (t243 & t113) leaves only the t113 bits where t243 is clear.
        int t244 = t243 & t113;
        state.zzav = t113 ^ t244;
        state.zza = t151 ^ t243;
        state.zzcg = t243 & t156;
        int t245 = t243 & t155;
        state.zzW = t113 ^ t245;
        state.zzaU = t156 ^ t243 & t150;
        state.zzaf = t154 ^ t243 & t153;
        state.zzd = t161 ^ t243 & t154;
        int t246 = t150 ^ t244;
        state.zzbA = t156 ^ ~t152 & t243;
        state.zzbR = t150 ^ t245;
        state.zzaS = t153 ^ t245;
        state.zzca = t243 & t152 ^ t152;
        state.zzbH = t161 ^ ~t151 & t243;
        state.zzba = t153 ^ t244;
        // zzcA is assigned inside, and zzbb is then XORed with that new zzcA.
        state.zzbb = (state.zzcA = t229 ^ t87 & ((t204 ^ (t60 | t240)) & t230 ^ t232)) ^ state.zzbb;
        state.zzK = (state.zzaa = t220 ^ (t240 ^ t217 | t60)) ^ (~(t215 ^ t234) & t60 ^ t201) & t230
                ^ t87 & ~((t202 ^ t241 ^ t207) & t230) ^ stK;
        int t247 = state.zzcq & t210;
        int t248 = state.zzaP & t201 & t116;
        int stbp = state.zzbp;
        int stcv = state.zzcv;
        // zzM is rewritten here; its old value was used only in t63 above.
        state.zzM = t213 ^ (t247 ^ (state.zzcr & t201 ^ state.zzaT) & t116 | t60) ^ t63;
        int stcs = state.zzcs;
        int stai = state.zzai;
        int t249 = t242 ^ t87 & ~(t219 ^ (t234 | t60) ^ (stP | t233 ^ (t60 | t201))) ^ stay;
        state.zzay = t249;
        int t250 = t148 | (t187 | t249);
        int t251 = t249 ^ t187;
        int t252 = t251 ^ t148;
        int t253 = t187 & ~t249;
        int t254 = ~t253;
        int t255 = t253 ^ (t148 | t187 & t254);
        int t256 = t253 ^ t189;
        int t257 = t249 & t187 ^ t148;
        int t258 = ~t187;
        int t259 = t249 & t258;
        int t260 = t187 | t259;
        int t261 = t259 & t188;
        // zzy was read into sty near the top and used for zzbP, so this new value affects zzbP
        // only on the next call.
        int t262 = ~stcs & t201 ^ stai ^ ~(stbY ^ ~state.zzcp & t201) & t116
                ^ (t60 | t235 ^ (~stbp & t201 ^ stcv) & t116) ^ sty;
        state.zzy = t262;
        int t263 = ~t262;
        int t264 = t193 & t262;
        // t111 gates the second half of each of these fields, so bits where t111 is zero take only
        // the unmasked first part.
        state.zzbp = t250 ^ t264 ^ t111 & ~(t190 ^ t264);
        state.zzbB = t260 ^ (t148 | t251) ^ ~t189 & t262 ^ t111 & ~(t253 & t263 ^ t253);
        state.zzaF = (t260 & t188 ^ t249 | t262) ^ t111 & ~(t251 & t188 ^ t253 ^ ~t190 & t262);
        state.zzcq = (t249 ^ t250) & t263 ^ t252 ^ t111 & ~(t262 & t254 ^ t249);
        state.zzcr = t255 ^ t262 ^ (t249 ^ ~t257 & t262) & t111;
        int t265 = t187 | t262;
        state.zzag = t111 & ~(t256 ^ (t259 ^ t189) & t262) ^ (~((t148 | t259) ^ t251) & t262 ^ t252);
        int t266 = state.zzcc = t262 & t258;
        state.zzg = t261 & t262 ^ t187 ^ t111 & ~((t257 | t262) ^ t252);
        state.zzaP = (t201 & state.zzct ^ state.zzbG ^ t248) & t206
                ^ (state.zzcl ^ ~stam & t201 ^ t222) ^ t157;
        // zzbs is assigned inside the expression, then the remaining terms and the old zzbl are
        // XORed to form the new zzbl.
        int t267 = (state.zzbs = t167 ^ t157 & t158) ^ t169 ^ t205 ^ t182 ^ state.zzbl;
        state.zzbl = t267;
        int t268 = ~t267;
        int t269 = t101 & t268;
        int t270 = t267 & t101;
        int t271 = t267 & t103;
        int t272 = stbE & t269 ^ t271;
        int t273 = t101 | t271;
        int t274 = (stbE & t271 ^ t271) & stal;
        int t275 = ~t87;
        int t276 = t38 & ~(t106 ^ stal & (t273 ^ stbE));
        int t277 = t267 ^ t101;
        int t278 = t102 ^ stbE & ~(t101 | t267) & stal ^ t38 & (t277 ^ t105);
        int t279 = stbE & ~t277;
        int t280 = stal | t101 ^ t279;
        int t281 = t267 ^ t279;
        int t282 = stal | t279;
        int t283 = t267 ^ t104;
        // zzE is assigned inside, then zzr is set to t246 with those bits cleared; both fields
        // change in this one statement.
        state.zzr = t246 & ~(state.zzE = t283 ^ (stal | t269 ^ stbE & t270) ^ t109
                ^ ((stal | t272) ^ t38 & ~(t281 ^ t280)) & t275 ^ stE);
        int t284 = stbE & t268 ^ t277 ^ stal ^ t38 & t283
                ^ (stbE & t273 ^ t270 ^ t272 & stal ^ t38 & ~(t104 ^ t267 & t23)) & t275 ^ stO;
        state.zzO = t284;
        // zzbM = t284 ^ t262 is stored first, and zzaR is that value XORed with t187 | t284.
        state.zzaR = (state.zzbM = t284 ^ t262) ^ (t187 | t284);
        int t285 = t263 & t284;
        state.zzbk = t285;
        int t286 = t285 & t258;
        state.zzt = t286;
        int t287 = t262 | t285;
        int t288 = t287 & t258;
        state.zzbG = t262 ^ t288;
        state.zzai = t285 ^ t266;
        state.zzcB = t262 ^ t286;
        state.zzau = (t284 | t262) ^ t265;
        // t289 keeps bits set in t284 and clear in t187; it is stored in zzaT and reused for zzaQ
        // below.
        int t289 = state.zzaT = t284 & t258;
        int t290 = ~t284 & t262;
        state.zzae = t290;
        state.zzaY = t290 ^ t286;
        int t291 = ~t290 & t262;
        state.zzct = t291 ^ t288;
        // zzaD, read at the very start to compute t0, is replaced here, so the next call begins
        // from this value.
        state.zzaD = (t187 | t291) ^ t290;
        state.zzcD = t290 & t258 ^ t287;
        state.zzcl = t187 ^ t290;
        state.zzaQ = t289 ^ t284;
        state.zzcp = t262 & t284 & t258 ^ t291;
        // zzm is XORed with its old value; t87 ORed in the middle term forces those bits to one
        // where t87 is set.
        state.zzm = t278 ^ (t283 ^ t282 ^ t38 & (t283 ^ t280) | t87) ^ state.zzm;
        int t292 = stbE & t267 ^ t277;
        int t293 = (t87 | t274 ^ t38 & (t281 ^ stal & ~t292)) ^ (t283 ^ stal & t292 ^ t276) ^ stA;
        state.zzA = t293;
        int t294 = t293 & t149;
        // The chained assignment gives zzS and zzaW the same value, the t236 bits where t149 ^
        // (t293 & t200) is zero.
        state.zzaW = state.zzS = t236 & ~(t149 ^ t293 & t200);
        int t295 = state.zzat = t195 ^ t293 & t195;
        state.zzbO = t236 & ~(t198 ^ t294);
        int t296 = t196 ^ t293 & t237;
        int t297 = ~t114;
        // t297 is the complement of t114, so bits set in the new zzbu are always cleared in zzbS,
        // zzam and zzcs.
        state.zzbS = (t296 ^ t236 & ~(t149 ^ t294)) & t297;
        state.zzcm = t236 & (t196 ^ t293 & t199);
        state.zzbx = t196 ^ t293 & t196;
        int t298 = t293 & t197;
        state.zzam = (t236 & ~(t149 ^ t293) ^ (t192 ^ t298)) & t297;
        state.zzaq = (~t194 & t293 & ~t236 | t114) ^ (t236 & ~t293 ^ t296);
        state.zzbI = ~(t198 ^ t293 & t192) & t236;
        state.zzcs = (~t294 & t236 ^ t295) & t297;
        // Three fields are set in one statement: zzcv first, then zzb as zzcv ^ t238, then zzaw as
        // zzb ^ t239; these are the last writes of the call.
        state.zzaw = (state.zzb = (state.zzcv = t149 ^ t298) ^ t238) ^ t239;
    }
}
