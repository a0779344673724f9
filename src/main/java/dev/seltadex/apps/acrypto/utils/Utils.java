package dev.seltadex.apps.acrypto.utils;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Utils {

    private Utils() {}

    /** The view a snackbar is shown in: the activity's content view. */
    public static View getSnackBarView(Activity activity) {
        // The activity's content frame, which any screen has.
        return activity.findViewById(android.R.id.content);
    }

    /** Shows the message for the given snackbar length with a retry action that runs the listener. */
    public static void showRetrySnackBar(View view, String message, int length, View.OnClickListener listener) {
        // The action label is fixed as "Retry"; the permission test finds the button by that text.
        Snackbar.make(view, message, length).setAction("Retry", listener).show();
    }
}
