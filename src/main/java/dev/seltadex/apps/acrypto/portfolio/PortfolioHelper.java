package dev.seltadex.apps.acrypto.portfolio;

import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getCurrentUid;
import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getFirebaseDatabaseReference;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import dev.seltadex.apps.acrypto.entity.BalanceCoin;
import dev.seltadex.apps.acrypto.entity.Portfolio;
import dev.seltadex.apps.acrypto.entity.PortfolioCoin;

/**
 * Helpers that keep per-user coin balances under balances/coins in the Firebase database, derived
 * from the entries stored under portfolio_coins.
 */
public final class PortfolioHelper{

    /**
     * Rebuilds every coin balance for the current user from scratch: clears the stored balances,
     * then replays each portfolio's coin entries.
     */
    public static void initPortfolioCoins(){
        // The clear is issued without waiting for completion, so later balance writes only land on
        // an emptied node because the database applies one client's writes in order.
        getFirebaseDatabaseReference()
                .child("balances").child("coins")
                .child(getCurrentUid()).setValue(null);

        // Shared across all portfolios, so one coin held in two portfolios sums into a single
        // balance. Example: buys of 2 and 3 in separate portfolios give 5.
        final ArrayMap<String, Double> coinBalances = new ArrayMap<>();
        getFirebaseDatabaseReference()
                .child("portfolio_coins")
                .child(getCurrentUid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // A user with no portfolio_coins node keeps the empty balances written
                        // above.
                        if(!dataSnapshot.exists()){
                            return;
                        }
                        for (final DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                            
                            String key = childSnapshot.getKey();
                            // The portfolio record is read to learn whether sells in this
                            // portfolio reduce the balance.
                            getFirebaseDatabaseReference()
                                    .child("portfolios")
                                    .child(getCurrentUid())
                                    .child(key)
                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                            // Coin entries whose portfolio record is missing are
                                            // skipped entirely, so they add nothing to any
                                            // balance.
                                            if(!dataSnapshot.exists()){
                                                return;
                                            }
                                            Portfolio portfolioItem = dataSnapshot.getValue(Portfolio.class);
                                            
                                            // Iterates the outer snapshot's children, which are
                                            // the coin entries of this portfolio, not the
                                            // portfolio record just read.
                                            for (final DataSnapshot portfolioSnapshot : childSnapshot.getChildren()) {
                                                PortfolioCoin portfolioCoin =
                                                        portfolioSnapshot.getValue(PortfolioCoin.class);
                                                String coin = portfolioCoin.coin;
                                                double amount = portfolioCoin.getAmount();
                                                boolean isSell = portfolioCoin.isSellType();
                                                double balance = coinBalances.containsKey(coin) ?
                                                        coinBalances.get(coin) : 0;
                                                // Buys always add. Sells subtract only in
                                                // exchange-type portfolios; elsewhere they leave the
                                                // balance unchanged, and unlike updateCoinBalance
                                                // the result may go negative.
                                                if(!isSell){
                                                    balance += amount;
                                                }else if(portfolioItem.isExchangeType()){
                                                    balance -= amount;
                                                }
                                                coinBalances.put(coin, balance);
                                                BalanceCoin balanceCoin = new BalanceCoin(coin, balance);
                                                // Writes the running total after every entry; the
                                                // last write per coin holds the full sum.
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
     * Applies one buy or sell to a stored coin balance atomically, so concurrent updates from
     * several devices are not lost.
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
                            if(isSell){
                                // A sell larger than the balance clamps to zero rather than going
                                // negative. Example: balance 1.5, sell 2 gives 0.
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
                        return Transaction.success(currentData);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b,
                                           DataSnapshot dataSnapshot) {
                    }
                });
    }
}
