/*
 * Runs trade history imports end to end. A local HttpServer answers each path from the answers map
 * and records every request together with its authorization header. A URL stream handler sends
 * every https connection to that server, so the currency-rate lookups that the import makes land
 * there as well. importHistory queues a StringRequest with PortfolioHelper's history listeners and
 * waits for the completion flag. The tests then read stored entries, balances, lastUpdate and
 * conversion rates back from the database.
 */
package dev.seltadex.apps.acrypto.portfolio;

import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getCurrentUid;
import static dev.seltadex.apps.acrypto.misc.FirebaseHelper.getFirebaseDatabaseReference;
import static dev.seltadex.apps.acrypto.portfolio.PortfolioHelperTest.balance;
import static dev.seltadex.apps.acrypto.portfolio.PortfolioHelperTest.read;
import static dev.seltadex.apps.acrypto.portfolio.PortfolioHelperTest.storePortfolio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.sun.net.httpserver.HttpServer;

import dev.seltadex.apps.acrypto.entity.Portfolio;
import dev.seltadex.apps.acrypto.entity.PortfolioCoin;
import dev.seltadex.apps.acrypto.network.StringRequest;
import dev.seltadex.apps.acrypto.network.VolleyPlusHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Imports trade histories served on this machine; https requests are answered here too. */
@RunWith(RobolectricTestRunner.class)
public class TradeImportTest {

    /**
     * Static, so the server and the stream handler it feeds outlive each test instance.
     */
    private static HttpServer server;
    /**
     * Maps a path with its query, as the server sees it, to the body to send; a path that is not
     * present gets a 404.
     */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Both are concurrent, because the server thread writes them while the test thread reads them.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Holds each completion's error flag in arrival order; importHistory waits until the first one
     * arrives.
     */
    private final List<Boolean> completions = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        getFirebaseDatabaseReference().setValue(null);
        // The server and the factory are built once per JVM, because a second
        // setURLStreamHandlerFactory call throws an Error.
        if (server != null) {
            return;
        }
        // Port 0 lets the system choose a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestURI().toString();
            // Stored as path, a space, then the header, for example "/history/full Apikey
            // test-key", which is what the tests search for.
            requests.add(request + " " + exchange.getRequestHeaders().getFirst("authorization"));
            String answer = answers.get(request);
            byte[] body = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
            // The length is set up front, so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        int port = server.getAddress().getPort();
        // Returning null for other protocols leaves them to the default handlers. Only https is
        // rerouted, keeping its path and query, to plain http on the local port.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
        });
    }

    private void importHistory(Portfolio portfolio, String path) {
        StringRequest request = new StringRequest("http://127.0.0.1:" + server.getAddress().getPort() + path,
                "test-key", new PortfolioHelper.TradeHistoryListener(portfolio, new ArrayMap<>(), completions::add),
                new PortfolioHelper.TradeHistoryErrorListener(completions::add));
        // The portfolio id is the tag, so a still-pending import of the same portfolio is
        // cancelled and replaced.
        VolleyPlusHelper.with().updateToRequestQueue(request, portfolio.id);
        waitFor(() -> !completions.isEmpty());
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds, so a missing answer makes the assertions fail instead of
        // hanging the test.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            // Idles before testing the condition, so queued main-thread work runs at least once.
            shadowOf(Looper.getMainLooper()).idle();
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline);
    }

    /** The conversion stored on the portfolio's entry of coin, once its answer has come, else null. */
    private static Double conversion(String portfolioId, String coin) {
        String key = null;
        // Keeps the key of the last entry whose coin matches.
        for (DataSnapshot entry : read(entries(portfolioId)).getChildren()) {
            if (coin.equals(entry.getValue(PortfolioCoin.class).coin)) {
                key = entry.getKey();
            }
        }
        DatabaseReference conversion = entries(portfolioId).child(key).child("conversion");
        // The rate is written after its own request is answered, so this polls until a value
        // appears or the 10-second wait ends. In the second case the read gives null.
        waitFor(() -> read(conversion).exists());
        return read(conversion).getValue(Double.class);
    }

    private static DatabaseReference entries(String portfolioId) {
        return getFirebaseDatabaseReference().child("portfolio_coins").child(getCurrentUid()).child(portfolioId);
    }

    private static DatabaseReference lastUpdate(String portfolioId) {
        return getFirebaseDatabaseReference().child("portfolios").child(getCurrentUid()).child(portfolioId)
                .child("lastUpdate");
    }

    @Test
    public void importStoresClosedTradesBalancesLastUpdateAndConversion() {
        Portfolio portfolio = storePortfolio("kraken-1", "kraken");
        // Six trades: the open trade and the one with an empty symbol are expected to be left out,
        // while the trade whose status is empty is kept.
        answers.put("/history/full", "["
                + "{\"timestamp\":5000,\"status\":\"closed\",\"side\":\"sell\",\"symbol\":\"BTC/USD\",\"amount\":0.5,\"price\":30},"
                + "{\"timestamp\":4000,\"status\":\"open\",\"side\":\"buy\",\"symbol\":\"BTC/USD\",\"amount\":9,\"price\":1},"
                + "{\"timestamp\":3000,\"status\":\"\",\"side\":\"buy\",\"symbol\":\"ETH/EUR\",\"amount\":2,\"price\":5},"
                + "{\"timestamp\":2500,\"status\":\"closed\",\"side\":\"buy\",\"symbol\":\"\",\"amount\":1,\"price\":1},"
                + "{\"timestamp\":2000,\"status\":\"closed\",\"side\":\"buy\",\"symbol\":\"BTC/USD\",\"amount\":1,\"price\":8},"
                + "{\"timestamp\":1000,\"status\":\"closed\",\"side\":\"buy\",\"symbol\":\"BTC/USD\",\"amount\":2,\"price\":10}]");
        // ts is the trade time in seconds: the ETH/EUR trade at 3000 ms gives ts=3, asking for the
        // EUR to USD rate of the USD portfolio.
        answers.put("/data/pricehistorical?ts=3&fsym=EUR&tsyms=USD", "{\"EUR\":{\"USD\":1.1}}");

        importHistory(portfolio, "/history/full");

        assertEquals(List.of(false), completions);
        assertEquals(1.1, conversion("kraken-1", "ETH"), 0);
        assertTrue(requests.contains("/history/full Apikey test-key"));
        // The rate lookup carries a different key from the history request's test-key.
        assertTrue(requests.contains("/data/pricehistorical?ts=3&fsym=EUR&tsyms=USD Apikey YOUR_CRYPTOCOMPARE_API_KEY"));
        List<String> stored = new ArrayList<>();
        for (DataSnapshot entry : read(entries("kraken-1")).getChildren()) {
            PortfolioCoin coin = entry.getValue(PortfolioCoin.class);
            stored.add(coin.coin + " " + coin.type + " " + coin.amount + "@" + coin.price + " " + coin.exchange
                    + " " + coin.timestamp);
        }
        // Entries come back oldest first. The sell is stored at 8.0, the price of the BTC buy
        // before it, not at the 30 it arrived with.
        assertEquals(List.of("BTC buy 2.0@10.0 kraken 1000", "BTC buy 1.0@8.0 kraken 2000",
                "ETH buy 2.0@5.0 kraken 3000", "BTC sell 0.5@8.0 kraken 5000"), stored);
        // BTC: 2 + 1 - 0.5 = 2.5; the open buy of 9 is not counted.
        assertEquals(2.5, balance("BTC"), 1e-9);
        assertEquals(2, balance("ETH"), 1e-9);
        // lastUpdate is the newest trade's timestamp, 5000.
        assertEquals(5000L, (long) read(lastUpdate("kraken-1")).getValue(Long.class));
    }

    @Test
    public void unreadableConversionAnswerStoresNoRate() {
        Portfolio portfolio = storePortfolio("kraken-2", "kraken");
        answers.put("/history/eur", "[{\"timestamp\":7000,\"side\":\"buy\",\"symbol\":\"ETH/EUR\",\"amount\":1,\"price\":5}]");
        // This answer has no EUR to USD rate in it, and 7000 ms gives ts=7.
        answers.put("/data/pricehistorical?ts=7&fsym=EUR&tsyms=USD", "{\"error\":\"rate limit\"}");

        importHistory(portfolio, "/history/eur");

        assertNull(conversion("kraken-2", "ETH"));
        assertTrue(requests.contains("/data/pricehistorical?ts=7&fsym=EUR&tsyms=USD Apikey YOUR_CRYPTOCOMPARE_API_KEY"));
    }

    @Test
    public void failedHistoryRequestReportsError() {
        importHistory(storePortfolio("kraken-3", "kraken"), "/history/missing");

        assertEquals(List.of(true), completions);
        // The 404 reaches the error listener, which reports true, and no entries are stored.
        assertFalse(read(entries("kraken-3")).exists());
    }

    @Test
    public void emptyHistoryLeavesLastUpdate() {
        Portfolio portfolio = storePortfolio("kraken-4", "kraken");
        // A prior value that an empty history must leave in place.
        lastUpdate("kraken-4").setValue(42L);
        answers.put("/history/empty", "[]");

        importHistory(portfolio, "/history/empty");

        assertEquals(List.of(false), completions);
        assertEquals(42L, (long) read(lastUpdate("kraken-4")).getValue(Long.class));
    }
}
