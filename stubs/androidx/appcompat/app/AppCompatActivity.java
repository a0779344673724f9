// Stand-in for AndroidX AppCompat (not served here): an android.app.Activity that registers
// permission launchers; a launch asks through Activity.requestPermissions and hands the user's
// answer from onRequestPermissionsResult to the registered callback.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private final List<ActivityResultCallback<Boolean>> mPermissionCallbacks = new ArrayList<>();

    /**
     * Registering works at any time in this stub; AndroidX throws IllegalStateException when an
     * activity registers after it has reached STARTED.
     */
    public final ActivityResultLauncher<String> registerForActivityResult(
            ActivityResultContracts.RequestPermission contract, ActivityResultCallback<Boolean> callback) {
        final int requestCode = mPermissionCallbacks.size();
        mPermissionCallbacks.add(callback);
        return new ActivityResultLauncher<String>() {
            @Override
            public void launch(String permission) {
                if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    callback.onActivityResult(true);
                } else {
                    requestPermissions(new String[]{permission}, requestCode);
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 0 && requestCode < mPermissionCallbacks.size()) {
            mPermissionCallbacks.get(requestCode).onActivityResult(
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
