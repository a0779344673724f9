// Stand-in for AndroidX Activity (not served here): starts the request that its contract describes.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
