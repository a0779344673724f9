/*
 * Drives the permission flow of the launcher activity, which must be a BasePermissionActivity. A
 * click on RequestPermissionClickListener asks for the permission in currentPermission. The answer
 * is fed back the way the framework sends it. A grant runs currentCallback, while a denial shows a
 * snackbar whose Retry asks again.
 */
package dev.seltadex.apps.acrypto.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import dev.seltadex.apps.acrypto.AppStartTest;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BasePermissionActivityTest {

    private BasePermissionActivity activity;
    private int callbackRuns;

    @Before
    public void setUp() throws Exception {
        activity = (BasePermissionActivity) AppStartTest.launch();
        // Every test asks for the camera permission and counts runs of the callback in
        // callbackRuns.
        activity.currentPermission = Manifest.permission.CAMERA;
        activity.currentCallback = () -> callbackRuns++;
    }

    private ShadowActivity.PermissionsRequest click() {
        new RequestPermissionClickListener(activity).onClick(new View(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Exactly one permission, the one set in setUp, must have been asked for.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        return request;
    }

    /** The user's answer, delivered the way the system delivers it. */
    private void answer(ShadowActivity.PermissionsRequest request, int result) {
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        // The framework dispatches permission answers as an activity result under this key, so the
        // activity's permission callback receives the answer for the same request code.
        shadowOf(activity).internalCallDispatchActivityResult(
                "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data);
    }

    private ArrayList<View> onScreen(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window, snackbar included, for views showing the text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void grantRunsCallback() {
        answer(click(), PackageManager.PERMISSION_GRANTED);

        assertEquals(1, callbackRuns);
        assertTrue(onScreen("Permission was not granted").isEmpty());
    }

    @Test
    public void grantWithoutCallbackDoesNothingFurther() {
        // Without a callback, a grant must still not show the denial message.
        activity.currentCallback = null;

        answer(click(), PackageManager.PERMISSION_GRANTED);

        assertTrue(onScreen("Permission was not granted").isEmpty());
    }

    @Test
    public void denialShowsSnackbarWhoseRetryAsksAgain() {
        ShadowActivity.PermissionsRequest first = click();
        answer(first, PackageManager.PERMISSION_DENIED);

        assertEquals(0, callbackRuns);
        assertEquals(1, onScreen("Permission was not granted").size());

        // One click must both dismiss the snackbar and send a fresh request, as the checks below
        // confirm.
        onScreen("Retry").get(0).performClick();

        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A different request object proves a second request was made rather than the first being
        // read back.
        assertNotSame(first, again);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, again.requestedPermissions);
        assertTrue(onScreen("Permission was not granted").isEmpty());
        answer(again, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, callbackRuns);
    }
}
