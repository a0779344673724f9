package dev.seltadex.apps.acrypto;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import com.github.lykmapipo.localburst.LocalBurst;

import dev.seltadex.apps.acrypto.misc.AppOpenManager;

import java.util.Date;

/** The app's start: keeps the instance and creates the one AppOpenManager. */
public class App extends Application {

    /**
     * Null until onCreate runs; everything that calls getInstance needs the Application to have
     * been created first.
     */
    private static App sInstance;
    /** When the app started, then when the last app open ad was shown (ms since the epoch). */
    public static long appLoadTime;
    public AppOpenManager appOpenManager;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        appLoadTime = (new Date()).getTime();
        LocalBurst.initialize(this);
        appOpenManager = new AppOpenManager(this);
    }

    /** True on televisions, watches, cars and other devices that are not a normal phone or tablet. */
    public static boolean isSpecialDevice(Context context) {
        // The mask keeps only the device type bits of uiMode, so night mode bits never change the
        // answer.
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        // A device that reports no type counts as normal, not special.
        return type != Configuration.UI_MODE_TYPE_NORMAL && type != Configuration.UI_MODE_TYPE_UNDEFINED;
    }

    /** The "ads_enabled" default preference; ads are on unless it is set off. */
    public boolean isAdsEnabled() {
        // Read on every call, so turning the preference off counts from the next check without a
        // restart.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ads_enabled", true);
    }
}
