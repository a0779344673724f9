// Stand-in for a Google Mobile Ads internal type (ad services are not rebuilt here): a context.
package com.google.android.gms.internal.ads;

public class zzakh {
}
