package dev.seltadex.apps.acrypto.misc;

import android.net.Uri;

import java.util.Map;

/** An address with its query parameters. */
public class UrlManager {

    private final String mUrl;
    public Map<String, String> mParams;

    public UrlManager(String url) {
        this.mUrl = url;
    }

    /** The address with the params appended as a URL-encoded query. */
    public String getUrl() {
        Uri.Builder builder = Uri.parse(mUrl).buildUpon();
        // With no params the address comes back as parsed, with nothing appended.
        if (mParams != null) {
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                // Keys and values are encoded here, so they must be given unencoded; the map's
                // iteration order sets the query order.
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }
}
