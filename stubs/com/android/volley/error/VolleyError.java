// Stand-in for VolleyPlus (not served here): why a request failed.
package com.android.volley.error;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
