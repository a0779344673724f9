package dev.seltadex.apps.acrypto.entity;

import android.text.TextUtils;

/** A portfolio of the user; one that names an exchange is filled from that exchange's trades. */
public class Portfolio {

    public String id;
    public String exchange;
    public String currency;

    public boolean isExchangeType() {
        // A null or empty exchange marks a portfolio the user fills by hand.
        return !TextUtils.isEmpty(exchange);
    }
}
