// Stand-in for the Google Mobile Ads full-screen content callback, which the app's merged ads code
// names androidx.transition.PathMotion (ad services are not rebuilt here).
package androidx.transition;

public abstract class PathMotion {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
