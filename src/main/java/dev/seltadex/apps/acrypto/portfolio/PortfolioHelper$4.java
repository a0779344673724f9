package dev.seltadex.apps.acrypto.portfolio;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import dev.seltadex.apps.acrypto.misc.FirebaseHelper;

/**
 * Tells the caller that fetching the trade history failed.
 */
public final class PortfolioHelper$4 implements Response.ErrorListener {
  public final FirebaseHelper.CompletionListener val$listener;

  public PortfolioHelper$4(FirebaseHelper.CompletionListener completionListener) {
    this.val$listener = completionListener;
  }

  public final void onErrorResponse(VolleyError error) {
    // true marks the failure; the success path passes false.
    this.val$listener.onComplete(true);
  }
}
