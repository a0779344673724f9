// Stand-in for a Google Mobile Ads internal type (ad services are not rebuilt here): an iterator
// over the characters of the sequence it was built with.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class zzfoz implements Iterator<Character> {
    final zzfpf zza;
    final zzakh zzb;
    private final CharSequence zzc;
    private int zzd;

    public zzfoz(zzfpf source, zzakh context, CharSequence sequence) {
        zza = source;
        zzb = context;
        zzc = sequence;
    }

    @Override
    public boolean hasNext() {
        return zzd < zzc.length();
    }

    @Override
    public Character next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return zzc.charAt(zzd++);
    }
}
