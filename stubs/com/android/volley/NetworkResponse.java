// Stand-in for VolleyPlus (not served here): the raw body of an answer.
package com.android.volley;

public final class NetworkResponse {
    public final byte[] data;

    public NetworkResponse(byte[] data) {
        this.data = data;
    }
}
