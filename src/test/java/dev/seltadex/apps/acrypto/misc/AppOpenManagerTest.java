/*
 * Checks when AppOpenManager shows an app open ad. The app start loads an ad and sends an AD_READY
 * broadcast. A later activity start shows that ad once more than 100 minutes have passed since
 * App.appLoadTime, then fetches a new one. The ads_enabled preference set off, a television device
 * or a shorter gap each keep it from showing. Tests age the clock by lowering appLoadTime instead
 * of waiting.
 */
package dev.seltadex.apps.acrypto.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.seltadex.apps.acrypto.App;
import dev.seltadex.apps.acrypto.AppStartTest;
import dev.seltadex.apps.acrypto.common.BasePermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * 101 minutes, one more than the 100-minute gap the tests treat as the limit.
     */
    private static final long MINUTES_101 = 101 * 60000L;

    /** Opens the launcher activity and runs what it queued on the main looper. */
    private static AppOpenManager startApp() throws Exception {
        AppStartTest.launch();
        // Idling the main looper runs the ad load and the callbacks that start queued.
        shadowOf(Looper.getMainLooper()).idle();
        return App.getInstance().appOpenManager;
    }

    private static long adReadyCount() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).filter("android.intent.action.AD_READY"::equals).count();
    }

    private static void setPreference(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(key, value).commit();
    }

    @Test
    public void showsLoadedAdOnActivityStartAfter100MinutesThenFetchesAgain() throws Exception {
        AppOpenManager manager = startApp();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertEquals(1, adReadyCount());

        // Moving the load time back 101 minutes makes the next activity start eligible to show the
        // ad.
        App.appLoadTime -= MINUTES_101;
        long beforeShow = System.currentTimeMillis();
        AppStartTest.launch();
        // Showing the ad resets appLoadTime to the time it was shown, so it is no earlier than
        // beforeShow.
        assertTrue(App.appLoadTime >= beforeShow);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different ad object shows that a new ad was fetched after the first one was shown.
        assertNotSame(first, manager.appOpenAd);
        assertEquals(2, adReadyCount());
    }

    @Test
    public void within100MinutesNothingShows() throws Exception {
        AppOpenManager manager = startApp();
        long loadTime = App.appLoadTime;

        startApp();

        // An unchanged appLoadTime means the second start showed nothing.
        assertEquals(loadTime, App.appLoadTime);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void specialDeviceOrAdsOffNeverShows() throws Exception {
        AppOpenManager manager = startApp();
        long oldLoadTime = App.appLoadTime - MINUTES_101;
        App.appLoadTime = oldLoadTime;

        setPreference("ads_enabled", false);
        startApp();
        assertEquals(oldLoadTime, App.appLoadTime);

        setPreference("ads_enabled", true);
        // The television qualifier makes App.isSpecialDevice true for the following start.
        RuntimeEnvironment.setQualifiers("+television");
        startApp();
        assertEquals(oldLoadTime, App.appLoadTime);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void showAdsOnloadShowsAdAsSoonAsItLoads() throws Exception {
        // With show_ads_onload on, the ad shows as soon as it loads rather than waiting for a
        // later activity start.
        setPreference("show_ads_onload", true);
        App.appLoadTime -= MINUTES_101;
        long beforeStart = System.currentTimeMillis();

        startApp();

        assertTrue(App.appLoadTime >= beforeStart);
    }

    @Test
    public void destroyingABackgroundActivityKeepsTheForegroundOne() throws Exception {
        AppOpenManager manager = startApp();
        ActivityController<BasePermissionActivity> background =
                Robolectric.buildActivity(BasePermissionActivity.class).setup();
        Activity foreground = AppStartTest.launch();

        // Destroying the older activity must leave currentActivity on the activity opened after
        // it.
        background.pause().stop().destroy();

        assertSame(foreground, manager.currentActivity);
    }

    @Test
    public void failedLoadStillEmitsAdReady() throws Exception {
        AppOpenManager manager = startApp();
        long before = adReadyCount();

        // The load callback is called directly with a failure, and the AD_READY count still rises
        // by one.
        manager.loadCallback.onAdFailedToLoad(new LoadAdError());

        assertEquals(before + 1, adReadyCount());
    }
}
