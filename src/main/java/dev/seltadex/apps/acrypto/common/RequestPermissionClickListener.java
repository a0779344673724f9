/*
 * Click listener that starts the given activity's pending permission request, so any view can
 * trigger requestPermission for that activity's currentPermission.
 */
package dev.seltadex.apps.acrypto.common;

import android.view.View;

public final class RequestPermissionClickListener implements View.OnClickListener {
    public final BasePermissionActivity activity;

    public RequestPermissionClickListener(BasePermissionActivity basePermissionActivity) {
        this.activity = basePermissionActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.requestPermission();
    }
}
