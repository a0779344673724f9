// Stand-in for AndroidX Activity (not served here): the one contract the app uses.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    /** Asks for one runtime permission; the result is whether it was granted. */
    public static final class RequestPermission {
    }
}
