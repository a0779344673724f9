// Stand-in for a Google Mobile Ads internal type (ad services are not rebuilt here): takes a payload.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public interface zzemh {
    void zzk(zze payload);
}
