// Stand-in for VolleyPlus (not served here): runs each request as a real HTTP GET on a worker
// thread and delivers its answer or error on the main thread, unless it was cancelled by then.
// Answers of requests that should be cached are kept by URL: served alone until their soft time,
// and in place of a failed request until their hard time.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Answers are kept only in memory for the life of this queue, while Volley's default queue
     * keeps them in a cache on disk.
     */
    private final Map<String, Cache.Entry> mCache = new ConcurrentHashMap<>();
    private final Set<Request<?>> mCurrentRequests = ConcurrentHashMap.newKeySet();

    public <T> Request<T> add(Request<T> request) {
        mCurrentRequests.add(request);
        mExecutor.execute(() -> perform(request));
        return request;
    }

    public void cancelAll(Object tag) {
        for (Request<?> request : mCurrentRequests) {
            if (tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    private <T> void perform(Request<T> request) {
        Cache.Entry cached = request.mShouldCache ? mCache.get(request.getUrl()) : null;
        Runnable delivery;
        try {
            // Past the soft time, this stub fetches again without delivering the kept answer
            // first; Volley delivers the cached answer and then the refreshed one.
            boolean fresh = cached == null || cached.refreshNeeded();
            byte[] data;
            try {
                data = fresh ? fetch(request) : cached.data;
            } catch (IOException e) {
                if (cached == null || cached.isExpired()) {
                    throw e;
                }
                fresh = false;
                data = cached.data;
            }
            Response<T> response = request.parseNetworkResponse(new NetworkResponse(data));
            if (fresh && request.mShouldCache && response.cacheEntry != null) {
                mCache.put(request.getUrl(), response.cacheEntry);
            }
            delivery = () -> request.deliverResponse(response.result);
        } catch (IOException e) {
            VolleyError error = new VolleyError(e);
            delivery = () -> request.deliverError(error);
        }
        Runnable deliver = delivery;
        new Handler(Looper.getMainLooper()).post(() -> {
            mCurrentRequests.remove(request);
            if (!request.isCanceled()) {
                deliver.run();
            }
        });
    }

    private static byte[] fetch(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int status = connection.getResponseCode();
            if (status >= 300) {
                throw new IOException("HTTP " + status + " from " + request.getUrl());
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
