/*
 * Holds one portfolio entry: a coin, its amount, a unit price, the exchange it came from and when
 * it happened. The type string alone decides whether the entry counts as a sell.
 */
package dev.seltadex.apps.acrypto.entity;

/** One buy or sell of a coin in a portfolio. */
public class PortfolioCoin {

    public static final String TYPE_BUY = "buy";
    public static final String TYPE_SELL = "sell";

    public String coin;
    public double amount;
    public double price;
    public String type;
    public String exchange;
    public long timestamp;

    public PortfolioCoin(String coin, double amount, double price, String type, String exchange, long timestamp) {
        this.coin = coin;
        this.amount = amount;
        this.price = price;
        this.type = type;
        this.exchange = exchange;
        this.timestamp = timestamp;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * The match ignores case, so "SELL" counts as a sell; any other type, null included, does not.
     */
    public boolean isSellType() {
        return TYPE_SELL.equalsIgnoreCase(type);
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
