package dev.seltadex.apps.acrypto.entity;

import android.text.TextUtils;

/** One trade of an exchange's trade history, as the history sends it. */
public class ExchangeTrade {

    /** Milliseconds since the epoch. */
    public long timestamp;
    public String status;
    public String side;
    /** The market, such as "BTC/USD": the coin, then the currency it was traded in. */
    public String symbol;
    public double amount;
    public double price;
    public String coin;
    public String currency;

    /** Derives coin and currency from the market symbol. */
    public void calculate() {
        if (symbol != null) {
            // split takes a regex, but "/" is not special in one, so "BTC/USD" gives coin BTC and
            // currency USD.
            String[] parts = symbol.split("/");
            // Any other shape, such as "" or "A/B/C", leaves coin and currency as they were, null
            // on a fresh trade, which makes isInvalid true.
            if (parts.length == 2) {
                coin = parts[0];
                currency = parts[1];
            }
        }
    }

    /** A trade that can't be stored: no coin or currency, or no amount. */
    public boolean isInvalid() {
        return TextUtils.isEmpty(coin) || TextUtils.isEmpty(currency) || amount <= 0;
    }

    public PortfolioCoin getPortfolioCoin(String exchange) {
        // Only a side of "sell", in any case, is a sell; a null or other side is stored as a buy.
        return new PortfolioCoin(coin, amount, price,
                "sell".equalsIgnoreCase(side) ? PortfolioCoin.TYPE_SELL : PortfolioCoin.TYPE_BUY, exchange, timestamp);
    }
}
