/*
 * Starts the app under Robolectric and opens the activity the manifest marks as launcher. It
 * checks that App keeps its instance and that AppOpenManager records the opened activity as
 * current. The other tests reuse launch whenever they need a started activity.
 */
package dev.seltadex.apps.acrypto;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does: App from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Opens the manifest's launcher activity, as the launcher would. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        // The intent comes from the package manager, so the test follows whichever activity the
        // manifest declares as launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible in that order.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void startCreatesAppAndOpensLauncherActivity() throws Exception {
        Activity activity = launch();

        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertSame(activity, App.getInstance().appOpenManager.currentActivity);
    }
}
