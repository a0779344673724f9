/*
 * Gives activities one shared runtime-permission launcher, registered in the constructor so it
 * exists before the activity starts, as AndroidX requires. Callers set currentPermission and
 * currentCallback, then call requestPermission. A grant runs the callback, and a denial shows a
 * snackbar whose retry action launches the same request again.
 */
package dev.seltadex.apps.acrypto.common;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import dev.seltadex.apps.acrypto.utils.PermissionUtils;
import dev.seltadex.apps.acrypto.utils.Utils;

public class BasePermissionActivity extends AppCompatActivity {

    public String currentPermission = "";
    public PermissionUtils.PermissionResultCallback currentCallback = null;
    public final ActivityResultLauncher<String> requestPermissionLauncher;

    public BasePermissionActivity() {
        super();
        requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        // Runs only on a grant; if no callback is set, a grant does nothing
                        // further.
                        if(currentCallback != null) {
                            currentCallback.onPermissionResult();
                        }
                    } else {
                        // The retry action calls requestPermission, so it asks for whatever
                        // currentPermission holds when it is tapped.
                        Utils.showRetrySnackBar(
                                Utils.getSnackBarView(this),
                                "Permission was not granted",
                                Snackbar.LENGTH_LONG,
                                v -> requestPermission()
                        );
                    }
                });
    }

    public final void requestPermission() {
        requestPermissionLauncher.launch(currentPermission);
    }
}
