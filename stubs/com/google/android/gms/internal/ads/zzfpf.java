// Stand-in for a Google Mobile Ads internal interface (ad services are not rebuilt here).
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface zzfpf {
    Iterator zza(zzakh context, CharSequence sequence);
}
