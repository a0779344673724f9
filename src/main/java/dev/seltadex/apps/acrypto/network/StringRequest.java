/*
 * Builds a Volley request that sends an API key in an authorization header, decodes the raw answer
 * as UTF-8 text and caches it for the times given to setCacheMinutes. Volley calls getHeaders
 * before sending, then parseNetworkResponse with the network answer, then deliverResponse, which
 * hands the text to the listener.
 */
package dev.seltadex.apps.acrypto.network;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/** A GET whose answer is the body as a String; the API key goes with the request. */
public class StringRequest extends Request<String> {

    private static final long MILLIS_PER_MINUTE = 60000;

    private final String mApiKey;
    private final Response.Listener<String> mListener;
    /**
     * Both stay zero until setCacheMinutes runs, so the cache entry then expires at once.
     */
    private long mCacheSoftMinutes;
    private long mCacheHardMinutes;

    public StringRequest(String url, String apiKey, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.mApiKey = apiKey;
        this.mListener = listener;
    }

    /** How long the answer is served from the cache alone (soft), and at most (hard). */
    public void setCacheMinutes(long softMinutes, long hardMinutes) {
        this.mCacheSoftMinutes = softMinutes;
        this.mCacheHardMinutes = hardMinutes;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The value is "Apikey " followed by the key; the import test looks for exactly this
        // string at the server.
        return Collections.singletonMap("authorization", "Apikey " + mApiKey);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        long now = System.currentTimeMillis();
        // Expiry times are absolute, in ms: with soft 5 and hard 60 minutes they lie 300000 and
        // 3600000 ms after now.
        Cache.Entry entry = new Cache.Entry(response.data,
                now + mCacheSoftMinutes * MILLIS_PER_MINUTE, now + mCacheHardMinutes * MILLIS_PER_MINUTE);
        // The body is decoded as UTF-8, whatever charset the response headers name.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), entry);
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
