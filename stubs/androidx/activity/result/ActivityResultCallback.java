// Stand-in for AndroidX Activity (not served here): the callback that receives a launcher's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
