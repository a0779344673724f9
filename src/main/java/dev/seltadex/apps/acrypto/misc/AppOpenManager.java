/*
 * Loads, holds and shows a single app open ad, driven by activity lifecycle callbacks registered
 * at construction. Each activity start shows the held ad if isAdAvailable allows it, and otherwise
 * starts a load. A finished load stores the ad, shows it at once when the show_ads_onload
 * preference is on, and emits AD_READY. Show state lives in the static isShowingAd flag and in
 * App.appLoadTime, which showAd resets so that the 100-minute gap counts from the last show;
 * dismissing an ad clears it and fetches the next.
 */
package dev.seltadex.apps.acrypto.misc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.github.lykmapipo.localburst.LocalBurst;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.seltadex.apps.acrypto.App;

import java.util.Date;

/** Loads app open ads and shows them as activities start. */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    /**
     * Static, so the flag is shared by every instance; it is set when the ad appears and cleared
     * on dismissal.
     */
    public static boolean isShowingAd = false;
    public final App myApplication;
    /**
     * Updated on both start and resume, so showAd presents over the latest foreground activity.
     */
    public Activity currentActivity;

    public AppOpenManager(App myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
    }

    public AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
            Context context = App.getInstance().getApplicationContext();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            boolean isEnabled = sharedPreferences.getBoolean("show_ads_onload", false);
            if(isEnabled) {
                showAd();
            }
            // Emitted on both success and failure (see onAdFailedToLoad), so listeners waiting for
            // a load are released either way.
            LocalBurst.$emit("android.intent.action.AD_READY");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LocalBurst.$emit("android.intent.action.AD_READY");
        }
    };

    public void fetchAd() {
        // Returns early only when isAdAvailable is true; any false result, including disabled ads,
        // leads to a new load request.
        if (isAdAvailable()) {
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                myApplication, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // An ad only counts as available when the last one was shown at least 100 minutes ago.
    public boolean isAdAvailable() {
        // Ads need both a non-special device and ads enabled on App, and both are checked again on
        // every call.
        boolean showAdsforNormalDevice = !App.isSpecialDevice(App.getInstance().getApplicationContext()) && App.getInstance().isAdsEnabled();
        boolean isAvailable = showAdsforNormalDevice && appOpenAd != null && !wasLoadTimeLessThanNMinutesAgo(100);
        return isAvailable;
    }

    private boolean wasLoadTimeLessThanNMinutesAgo(long numMinutes) {
        // Example: with numMinutes 100 the limit is 6,000,000 ms, so a gap of 5,999,999 ms returns
        // true (ad unavailable) and 6,000,000 ms returns false.
        long dateDifference = (new Date()).getTime() - App.appLoadTime;
        long numMilliSecondsPerMinute = 60000;
        return dateDifference < (numMilliSecondsPerMinute * numMinutes);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        if (!isShowingAd && isAdAvailable()) {
            showAd();
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When nothing can be shown, a load is started so that an ad may be ready at a later
            // start.
            fetchAd();
        }
    }

    public void showAd() {
        if (!isShowingAd && isAdAvailable()) {
            // Captures the previous timestamp before it is overwritten below, so the failure
            // callback can restore it.
            final long lastShowTime = App.appLoadTime;
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad and the flag before fetchAd lets the new load
                            // proceed, since the held ad is gone.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that failed to show is dropped and the last show time put
                            // back, so the next activity start fetches a new ad.
                            appOpenAd = null;
                            App.appLoadTime = lastShowTime;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Resetting the timestamp here keeps isAdAvailable false for the next 100 minutes,
            // unless the ad fails to show.
            App.appLoadTime = (new Date()).getTime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the reference to the destroyed activity, unless another one is in the foreground.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
}
