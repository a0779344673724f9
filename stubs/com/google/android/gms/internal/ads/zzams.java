// Stand-in for a Google Mobile Ads internal interface (ad services are not rebuilt here).
package com.google.android.gms.internal.ads;

public interface zzams {
    void zza(byte[] data, byte[] extra);
}
