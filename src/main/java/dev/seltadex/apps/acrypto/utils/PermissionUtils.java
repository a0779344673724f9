package dev.seltadex.apps.acrypto.utils;

public final class PermissionUtils {

    private PermissionUtils() {}

    /** Runs once the asked permission is granted. */
    public interface PermissionResultCallback {
        /**
         * Takes no arguments; the permission test counts one call per grant.
         */
        void onPermissionResult();
    }
}
