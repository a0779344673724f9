// Stand-in for VolleyPlus (not served here): a GET request whose subclass parses and delivers the answer.
package com.android.volley;

import com.android.volley.error.VolleyError;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {
    public boolean mShouldCache = true;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    private Object mTag;
    private volatile boolean mCanceled;

    public Request(String url, Response.ErrorListener errorListener) {
        mUrl = url;
        mErrorListener = errorListener;
    }

    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public Object getTag() {
        return mTag;
    }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }
}
