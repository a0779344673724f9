// Stand-in for Google Mobile Ads (ad services are not rebuilt here): an ad that did not load.
package com.google.android.gms.ads;

public final class LoadAdError {
}
