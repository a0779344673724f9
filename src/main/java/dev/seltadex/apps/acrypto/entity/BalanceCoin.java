package dev.seltadex.apps.acrypto.entity;

/** How much of one coin the user holds across all portfolios. */
public class BalanceCoin {

    public String coin;
    /**
     * The balance tests show it held at zero or above: selling more than is held leaves 0.
     */
    public double balance;

    public BalanceCoin(String coin, double balance) {
        this.coin = coin;
        this.balance = balance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
