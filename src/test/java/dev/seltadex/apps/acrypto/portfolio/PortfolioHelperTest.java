/*
 * Checks PortfolioHelper against the Firebase database. initPortfolioCoins rebuilds the per-coin
 * balances under balances/coins/uid from the entries of portfolios that exist. updateCoinBalance
 * adds or takes away one amount without going below zero. The helpers store portfolios and entries
 * at the paths PortfolioHelper reads, and read values back by idling the main looper until the
 * listener has fired. TradeImportTest reuses them.
 */
package dev.seltadex.apps.acrypto.portfolio;

import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getCurrentUid;
import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getFirebaseDatabaseReference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import dev.seltadex.apps.acrypto.entity.BalanceCoin;
import dev.seltadex.apps.acrypto.entity.Portfolio;
import dev.seltadex.apps.acrypto.entity.PortfolioCoin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioHelperTest {

    @Before
    public void clearDatabase() {
        // Setting the root to null clears everything, so each test starts with no portfolios,
        // entries or balances.
        getFirebaseDatabaseReference().setValue(null);
    }

    static Portfolio storePortfolio(String id, String exchange) {
        Portfolio portfolio = new Portfolio();
        portfolio.id = id;
        portfolio.exchange = exchange;
        portfolio.currency = "USD";
        getFirebaseDatabaseReference().child("portfolios").child(getCurrentUid()).child(id).setValue(portfolio);
        return portfolio;
    }

    private static void storeEntry(String portfolioId, String coin, String type, double amount) {
        // push gives each entry its own key, so several entries of one coin are kept apart. Price,
        // exchange and time are fixed, because only coin, type and amount vary per test.
        getFirebaseDatabaseReference().child("portfolio_coins").child(getCurrentUid()).child(portfolioId).push()
                .setValue(new PortfolioCoin(coin, amount, 1, type, null, 0));
    }

    /** The stored snapshot at path, read back through the database once pending callbacks ran. */
    static DataSnapshot read(DatabaseReference reference) {
        DataSnapshot[] result = new DataSnapshot[1];
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value event arrives on the main looper; without idling it, result[0] would
        // still be null here.
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    static DatabaseReference balances() {
        return getFirebaseDatabaseReference().child("balances").child("coins").child(getCurrentUid());
    }

    static double balance(String coin) {
        // When no balance is stored for the coin, getValue gives null and getBalance throws a
        // NullPointerException.
        return read(balances().child(coin)).getValue(BalanceCoin.class).getBalance();
    }

    @Test
    public void initPortfolioCoinsRebuildsBalancesFromStoredEntries() {
        storePortfolio("exchange", "kraken");
        storePortfolio("manual", null);
        storeEntry("exchange", "BTC", PortfolioCoin.TYPE_BUY, 2);
        storeEntry("exchange", "BTC", PortfolioCoin.TYPE_SELL, 0.5);
        storeEntry("exchange", "ETH", PortfolioCoin.TYPE_BUY, 1);
        storeEntry("manual", "BTC", PortfolioCoin.TYPE_BUY, 3);
        storeEntry("manual", "ETH", PortfolioCoin.TYPE_SELL, 1);
        // This entry sits under an id with no stored portfolio, so its LTC must not count.
        storeEntry("deleted", "LTC", PortfolioCoin.TYPE_BUY, 5);
        // This balance has no entries behind it, so the rebuild must drop it.
        balances().child("XRP").setValue(new BalanceCoin("XRP", 7));

        PortfolioHelper.initPortfolioCoins();
        shadowOf(Looper.getMainLooper()).idle();

        // BTC: 2 bought, 0.5 sold, then 3 bought gives 2 - 0.5 + 3 = 4.5 across both portfolios.
        assertEquals(4.5, balance("BTC"), 1e-9);
        assertEquals(1, balance("ETH"), 1e-9);
        assertFalse(read(balances().child("LTC")).exists());
        assertFalse(read(balances().child("XRP")).exists());
    }

    @Test
    public void updateCoinBalanceAppliesBuysAndSellsClampingAtZero() {
        PortfolioHelper.updateCoinBalance("BTC", false, 2);
        assertEquals(2, balance("BTC"), 1e-9);
        PortfolioHelper.updateCoinBalance("BTC", true, 0.5);
        assertEquals(1.5, balance("BTC"), 1e-9);
        // Selling 2 from 1.5 would give -0.5, so the balance stops at 0.
        PortfolioHelper.updateCoinBalance("BTC", true, 2);
        assertEquals(0, balance("BTC"), 1e-9);

        // A sell of a coin with no balance yet also stores 0 rather than a negative value.
        PortfolioHelper.updateCoinBalance("ETH", true, 2);
        assertEquals(0, balance("ETH"), 1e-9);
    }
}
