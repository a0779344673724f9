// Stand-in for a Google Mobile Ads internal type (ad services are not rebuilt here): the state
// words that ViewOverlayApi18's mixing step reads and writes.
package com.google.android.gms.internal.ads;

public class zzanr {
    public int zzA, zzB, zzD, zzE, zzF, zzG, zzH, zzI, zzJ, zzK, zzL, zzM;
    public int zzN, zzO, zzP, zzQ, zzR, zzS, zzT, zzU, zzV, zzW, zzY, zzZ;
    public int zza, zzaA, zzaB, zzaC, zzaD, zzaE, zzaF, zzaH, zzaI, zzaJ, zzaK, zzaL;
    public int zzaM, zzaN, zzaO, zzaP, zzaQ, zzaR, zzaS, zzaT, zzaU, zzaV, zzaW, zzaX;
    public int zzaY, zzaZ, zzaa, zzab, zzac, zzad, zzae, zzaf, zzag, zzah, zzai, zzaj;
    public int zzak, zzal, zzam, zzan, zzao, zzap, zzaq, zzar, zzas, zzat, zzau, zzav;
    public int zzaw, zzax, zzay, zzaz, zzb, zzbA, zzbB, zzbC, zzbD, zzbE, zzbG, zzbH;
    public int zzbI, zzbJ, zzbK, zzbL, zzbM, zzbN, zzbO, zzbP, zzbQ, zzbR, zzbS, zzbT;
    public int zzbU, zzbV, zzbW, zzbX, zzbY, zzbZ, zzba, zzbb, zzbc, zzbd, zzbe, zzbf;
    public int zzbg, zzbh, zzbi, zzbj, zzbk, zzbl, zzbm, zzbn, zzbo, zzbp, zzbq, zzbr;
    public int zzbs, zzbu, zzbv, zzbw, zzbx, zzby, zzbz, zzc, zzcA, zzcB, zzcC, zzcD;
    public int zzcE, zzcF, zzca, zzcb, zzcc, zzcd, zzce, zzcf, zzcg, zzch, zzci, zzcj;
    public int zzck, zzcl, zzcm, zzcn, zzco, zzcp, zzcq, zzcr, zzcs, zzct, zzcu, zzcv;
    public int zzcw, zzcx, zzcy, zzcz, zzd, zze, zzg, zzh, zzi, zzj, zzk, zzl;
    public int zzm, zzn, zzo, zzp, zzq, zzr, zzs, zzt, zzv, zzw, zzx, zzy;
    public int zzz;
}
