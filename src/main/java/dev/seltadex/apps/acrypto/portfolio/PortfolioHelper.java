/*
 * Rebuilds and maintains per-coin balances for the signed-in user in the Firebase Realtime
 * Database, and turns an exchange's trade history into stored portfolio coin entries.
 * initPortfolioCoins recomputes all balances under balances/coins/<uid> from the entries under
 * portfolio_coins/<uid>, while updateCoinBalance adjusts one coin's balance atomically for a
 * single new entry. TradeHistoryListener handles a successful trade-history response: it writes
 * one entry per valid closed trade, calls updateCoinBalance after each write succeeds, fetches a
 * historical conversion rate when the trade currency differs from the portfolio's, and records a
 * lastUpdate time. TradeHistoryErrorListener reports a failed history request to the same kind of
 * completion listener.
 */
package dev.seltadex.apps.acrypto.portfolio;

import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getCurrentUid;
import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getFirebaseDatabaseReference;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.seltadex.apps.acrypto.entity.BalanceCoin;
import dev.seltadex.apps.acrypto.entity.ExchangeTrade;
import dev.seltadex.apps.acrypto.entity.Portfolio;
import dev.seltadex.apps.acrypto.entity.PortfolioCoin;
import dev.seltadex.apps.acrypto.misc.FirebaseHelper;
import dev.seltadex.apps.acrypto.misc.UrlManager;
import dev.seltadex.apps.acrypto.network.StringRequest;
import dev.seltadex.apps.acrypto.network.VolleyPlusHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers only; every database path they touch sits under the id returned by getCurrentUid.
 */
public final class PortfolioHelper{

    /**
     * Recomputes the coin balances from scratch by deleting the stored ones and replaying each
     * portfolio's entries, reading portfolio_coins/<uid> once and then each portfolio's own record
     * once.
     */
    public static void initPortfolioCoins(){
        // Clearing first means a coin that no longer appears in any entry loses its balance
        // instead of keeping an old one.
        getFirebaseDatabaseReference()
                .child("balances").child("coins")
                .child(getCurrentUid()).setValue(null);

        // Running totals shared by all nested callbacks across every portfolio, so one coin held
        // in two portfolios sums into a single balance; the map lives only for this call.
        final ArrayMap<String, Double> coinBalances = new ArrayMap<>();
        getFirebaseDatabaseReference()
                .child("portfolio_coins")
                .child(getCurrentUid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if(!dataSnapshot.exists()){
                            return;
                        }
                        // Each child key is a portfolio id, and that child's own children are the
                        // portfolio's coin entries.
                        for (final DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                            
                            String key = childSnapshot.getKey();
                            // The portfolio record is fetched per id because whether a sell lowers
                            // the balance depends on the portfolio being of exchange type.
                            getFirebaseDatabaseReference()
                                    .child("portfolios")
                                    .child(getCurrentUid())
                                    .child(key)
                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                            if(!dataSnapshot.exists()){
                                                return;
                                            }
                                            Portfolio portfolioItem = dataSnapshot.getValue(Portfolio.class);
                                            
                                            // The entries come from the outer snapshot captured by
                                            // this callback, not from a new read.
                                            for (final DataSnapshot portfolioSnapshot : childSnapshot.getChildren()) {
                                                PortfolioCoin portfolioCoin =
                                                        portfolioSnapshot.getValue(PortfolioCoin.class);
                                                String coin = portfolioCoin.coin;
                                                double amount = portfolioCoin.getAmount();
                                                boolean isSell = portfolioCoin.isSellType();
                                                // A buy adds to the running total, while a sell
                                                // subtracts only in an exchange portfolio and leaves
                                                // the total unchanged otherwise. Example: buy 2 then
                                                // sell 0.5 gives 1.5 in an exchange portfolio and 2
                                                // in any other.
                                                double balance = coinBalances.containsKey(coin) ?
                                                        coinBalances.get(coin) : 0;
                                                if(!isSell){
                                                    balance += amount;
                                                }else if(portfolioItem.isExchangeType()){
                                                    balance -= amount;
                                                }
                                                coinBalances.put(coin, balance);
                                                // The balance is written after every entry, so a
                                                // coin's stored value passes through each
                                                // intermediate total and ends at the last total
                                                // written for it.
                                                BalanceCoin balanceCoin = new BalanceCoin(coin, balance);
                                                getFirebaseDatabaseReference()
                                                        .child("balances").child("coins")
                                                        .child(getCurrentUid())
                                                        .child(coin)
                                                        .setValue(balanceCoin, new DatabaseReference.CompletionListener() {
                                                            @Override
                                                            public void onComplete(@Nullable DatabaseError databaseError) {
                                                                if(databaseError == null){
                                                                    Log.i("","success");
                                                                }
                                                            }
                                                        });
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Applies one entry to a single coin's balance inside a transaction, so concurrent updates of
     * the same coin are not lost. The Firebase client may run doTransaction more than once with
     * fresh data, so it depends only on currentData and the captured arguments.
     */
    public static void updateCoinBalance(final String coin, final boolean isSell, final double amount) {
        getFirebaseDatabaseReference()
                .child("balances").child("coins")
                .child(getCurrentUid())
                .child(coin)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData currentData) {
                        BalanceCoin balanceCoin = currentData.getValue(BalanceCoin.class);
                        // With no stored balance a buy stores the amount, and a sell clamps to zero
                        // like any sell larger than the balance.
                        if(balanceCoin == null){
                            balanceCoin = new BalanceCoin(coin, isSell ? 0 : amount);
                        }else{
                            double balance = balanceCoin.getBalance();
                            // A sell never drives the balance below zero. Example: on a balance of
                            // 2, selling 3 gives 0, selling 1.5 gives 0.5, and buying 1 gives 3.
                            if(isSell){
                                if(amount <= balance)
                                    balance -= amount;
                                else
                                    balance = 0;
                            }else{
                                balance += amount;
                            }
                            balanceCoin.setBalance(balance);
                        }
                        currentData.setValue(balanceCoin);
                        // The transaction always commits, and the empty onComplete means its
                        // outcome is not reported anywhere.
                        return Transaction.success(currentData);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean committed,
                                           DataSnapshot dataSnapshot) {
                    }
                });
    }

    /**
     * Volley success listener for one portfolio's trade-history request. The portfolio supplies
     * id, exchange and currency, coinPrice is the caller's per-coin price map and is changed in
     * place, and listener is told when processing ends.
     */
    public static final class TradeHistoryListener implements Response.Listener<String> {
        public final Portfolio portfolio;
        /**
         * Keyed by coin; holds the lowest buy price seen so far, which later sells take as their
         * price.
         */
        public final ArrayMap<String, Double> coinPrice;
        public final FirebaseHelper.CompletionListener listener;

        public TradeHistoryListener(Portfolio portfolio, ArrayMap<String, Double> coinPrice, FirebaseHelper.CompletionListener completionListener) {
            this.portfolio = portfolio;
            this.coinPrice = coinPrice;
            this.listener = completionListener;
        }

        public final void onResponse(String response) {
            Type type = new TypeToken<ArrayList<ExchangeTrade>>(){}.getType();
            Gson gson = new Gson();
            // The response is parsed as a JSON array of ExchangeTrade and then reversed, so trades
            // are handled opposite to response order, and the final element is the first one the
            // response listed.
            ArrayList<ExchangeTrade> result = gson.fromJson(response, type);
            Collections.reverse(result);
            Iterator<ExchangeTrade> iterator = result.iterator();

            while(true) {
                ExchangeTrade trade;
                String status;
                String side;
                PortfolioCoin portfolioCoin;
                Double priceCoin;
                ArrayMap<String, String> params;
                // The inner loop skips each trade that calculate() leaves invalid, and when the
                // trades run out it ends the whole method.
                do {
                    if(!iterator.hasNext()) {
                        // lastUpdate takes the timestamp of the final element after the reversal,
                        // even when that trade was skipped as invalid or not closed.
                        if(!result.isEmpty()) {
                            ExchangeTrade trade1 = result.get(result.size() - 1);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("lastUpdate", trade1.timestamp);
                            FirebaseHelper.getFirebaseDatabaseReference().child("portfolios").child(FirebaseHelper.getCurrentUid()).child(this.portfolio.id).updateChildrenInternal(map, null);
                        }

                        // false is passed once every trade has been queued; the database writes
                        // and conversion requests started in the loop may still be pending.
                        this.listener.onComplete(false);
                        return;
                    }

                    trade = iterator.next();
                    status = trade.status;
                    side = trade.side;
                    trade.calculate();
                } while(trade.isInvalid());

                // Only trades whose status is empty or equals "closed" in any letter case go on;
                // for example "open" is skipped and "CLOSED" is kept.
                if(!TextUtils.isEmpty(status) && !status.equalsIgnoreCase("closed")) {
                    continue;
                }

                portfolioCoin = trade.getPortfolioCoin(this.portfolio.exchange);
                priceCoin = this.coinPrice.get(trade.coin);
                // A sell takes the stored price for its coin when there is one, otherwise it keeps
                // the price from getPortfolioCoin; any other side stores its price when the coin
                // has none or the trade is cheaper. Example: buys at 100 then 80 leave 80, and a
                // later sell is priced at 80.
                if(side.equalsIgnoreCase("sell")) {
                    if(priceCoin != null) {
                        portfolioCoin.setPrice(priceCoin);
                    }
                } else if(priceCoin == null || trade.price < priceCoin) {
                    this.coinPrice.put(trade.coin, trade.price);
                }

                // push creates a new uniquely keyed child under this portfolio's entries for every
                // processed trade, and key ties the later conversion update to this entry.
                DatabaseReference reference = FirebaseHelper.getFirebaseDatabaseReference().child("portfolio_coins").child(FirebaseHelper.getCurrentUid()).child(this.portfolio.id).push();
                final String key = reference.getKey();
                // The balance changes only after the entry write succeeds, and it goes through
                // updateCoinBalance's transaction.
                reference.setValue(portfolioCoin, new DatabaseReference.CompletionListener() {
                    public final void onComplete(DatabaseError databaseError) {
                        if(databaseError == null) {
                            // Passes the entry's own sell flag, so a sell lowers the balance as initPortfolioCoins
                            // does for an exchange portfolio.
                            PortfolioHelper.updateCoinBalance(portfolioCoin.coin, portfolioCoin.isSellType(), portfolioCoin.amount);
                        }

                    }
                });
                // A trade in another currency needs the historical rate from its currency to the
                // portfolio's at the trade time, which is stored later as conversion on the entry.
                if(!trade.currency.equalsIgnoreCase(this.portfolio.currency)) {
                    final String currency = trade.currency;
                    params = new ArrayMap<>();
                    params.put("fsym", currency);
                    params.put("tsyms", this.portfolio.currency);
                    // Trade timestamps are in milliseconds and the request takes seconds; integer
                    // division drops the remainder, so 123456789 becomes 123456.
                    params.put("ts", String.valueOf(trade.timestamp / 1000L));
                    UrlManager manager = new UrlManager("https://min-api.cryptocompare.com/data/pricehistorical");
                    manager.mParams = params;
                    String url = manager.getUrl();
                    StringRequest request = new StringRequest(url, "YOUR_CRYPTOCOMPARE_API_KEY", new Response.Listener<String>() {
                        public final void onResponse(String response) {
                            double conversion;

                            try {
                                // The rate is read as json[tradeCurrency][portfolioCurrency]; a
                                // missing key throws JSONException as well.
                                JSONObject json = new JSONObject(response);
                                JSONObject rates = json.getJSONObject(currency);
                                conversion = rates.getDouble(portfolio.currency);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // On a malformed response no rate is stored, the same as on a failed request.
                                return;
                            }

                            // Only the conversion field is merged into the pushed entry, leaving
                            // the coin data written earlier intact.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("conversion", conversion);
                            FirebaseHelper.getFirebaseDatabaseReference().child("portfolio_coins").child(FirebaseHelper.getCurrentUid()).child(portfolio.id).child(key).updateChildrenInternal(map, null);
                        }
                    }, new Response.ErrorListener() {
                        public final void onErrorResponse(VolleyError error) {
                        }
                    });
                    request.setCacheMinutes(5L, 60L);
                    request.mShouldCache = true;
                    // The request tag is built from the entry key, so each entry's rate request
                    // carries its own tag.
                    VolleyPlusHelper.with().updateToRequestQueue(request, key + "conversion");
                }
            }
        }
    }

    /**
     * Volley error listener paired with TradeHistoryListener; it writes nothing to the database
     * and only reports completion.
     */
    public static final class TradeHistoryErrorListener implements Response.ErrorListener {
        public final FirebaseHelper.CompletionListener listener;

        public TradeHistoryErrorListener(FirebaseHelper.CompletionListener completionListener) {
            this.listener = completionListener;
        }

        /**
         * Passes true where the success path passes false, which lets the caller tell the two
         * outcomes apart.
         */
        public final void onErrorResponse(VolleyError error) {
            this.listener.onComplete(true);
        }
    }
}
