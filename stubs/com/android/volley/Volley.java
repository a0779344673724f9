// Stand-in for VolleyPlus (not served here): makes the request queue.
package com.android.volley;

import android.content.Context;

public final class Volley {
    private Volley() {}

    public static RequestQueue newRequestQueue(Context context) {
        // The cache lives in memory only here, unlike Volley's disk cache.
        return new RequestQueue();
    }
}
