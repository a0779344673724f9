package dev.seltadex.apps.acrypto.network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Volley;

import dev.seltadex.apps.acrypto.App;

/** The app's one request queue. */
public final class VolleyPlusHelper {

    private static VolleyPlusHelper sInstance;
    private final RequestQueue mRequestQueue;

    private VolleyPlusHelper(RequestQueue requestQueue) {
        this.mRequestQueue = requestQueue;
    }

    /**
     * Synchronized so two threads can't each build a queue; needs App.onCreate to have run, since
     * the queue uses its instance.
     */
    public static synchronized VolleyPlusHelper with() {
        if (sInstance == null) {
            sInstance = new VolleyPlusHelper(Volley.newRequestQueue(App.getInstance()));
        }
        return sInstance;
    }

    /** Queues the request under the tag, in place of one still pending with the same tag. */
    public void updateToRequestQueue(Request request, String tag) {
        // Cancelling first drops a pending request with the same tag, such as the same portfolio
        // id, so only the newer answer is delivered.
        mRequestQueue.cancelAll(tag);
        request.setTag(tag);
        mRequestQueue.add(request);
    }
}
