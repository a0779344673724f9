// Stand-in for a Google Mobile Ads internal type (ad services are not rebuilt here): a payload.
package com.google.android.gms.ads.internal.client;

public class zze {
}
