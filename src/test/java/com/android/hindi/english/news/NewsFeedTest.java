/*
 * Serves one valid feed, one malformed feed and one missing path from a local HTTP server, points
 * the third pager tab at them, then checks the rows it shows and that tapping a row opens the
 * reader. A second test runs RssXmlProcessor over valid and malformed XML with each of its three
 * handler types and checks the order of callbacks. Both tests wait through idleUntil, which sleeps
 * and drains the Robolectric main looper until a condition holds or ten seconds pass, so that work
 * posted to the main thread can run.
 */
package com.android.hindi.english.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.activity.MainActivity;
import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.adapter.RssFeedNewsListAdapter;
import com.android.hindi.english.news.fragment.RssFeedNewsListFragment;
import com.pelbetec.xmlprocessor.RssXmlProcessor;
import com.pelbetec.xmlprocessor.RssXmlToHashMapListHandler;
import com.pelbetec.xmlprocessor.RssXmlToJSONArrayHandler;
import com.pelbetec.xmlprocessor.RssXmlToJSONListHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The news feed tab over feeds served on 127.0.0.1, and RssXmlProcessor's three modes.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * Two items: the first has a raw "&" beside an escaped "&amp;" and an image tag, and the
     * second has no image, so one feed exercises both decoding and the image's visibility.
     */
    public static final String FEED = "<rss><channel><title>Channel</title>"
            + "<item><title>One</title><description>First & best &amp; more</description><link>http://one.example/</link>"
            + "<image>http://127.0.0.1:1/one.png</image></item>"
            + "<item><title>Two</title><description>Second</description><link>http://two.example/</link></item>"
            + "</channel></rss>";
    /**
     * The item, channel and rss elements are never closed, so the XML cannot be parsed and every
     * consumer of it takes its failure path.
     */
    public static final String MALFORMED = "<rss><channel><item><title>Lost</title></channel>";

    /**
     * The condition is checked before each sleep, so the method returns at once if it already
     * holds. After ten seconds it returns quietly even when the condition is false, so a timeout
     * shows up as a failed assertion in the caller.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void feedTabListsServedItemsInOrderSkippingFailedFeeds() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below. A backlog of 0 asks
        // for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // No context is registered for "/missing", so a request there gets the server's 404
        // response.
        for (final String[] feed : new String[][]{{"/good", FEED}, {"/bad", MALFORMED}}) {
            server.createContext(feed[0], exchange -> {
                byte[] body = feed[1].getBytes(StandardCharsets.UTF_8);
                // The exact length is declared before the body is written, and close() ends the
                // exchange so the client sees the response complete.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MainActivity activity = HomeScreenTest.start();
            // The fragment at pager position 2 gets its feed map replaced before its page is
            // selected. LinkedHashMap keeps the order malformed, missing, good, so the failing
            // feeds come first and must not stop the good one from being listed.
            RssFeedNewsListFragment tab = (RssFeedNewsListFragment) ((MainActivity.PagerAdapter) activity.viewPager.getAdapter()).getItem(2);
            Map<String, String> feeds = new LinkedHashMap<>();
            feeds.put("Malformed", base + "/bad");
            feeds.put("Missing", base + "/missing");
            feeds.put("Good", base + "/good");
            tab.feedMap = feeds;
            activity.viewPager.setCurrentItem(2);
            // Exactly two rows are expected: the good feed's items, with nothing from the other
            // two feeds.
            idleUntil(() -> tab.adapter != null && tab.adapter.getItemCount() == 2);

            RecyclerView list = (RecyclerView) tab.getView();
            // The list is measured and laid out by hand so that view holders exist for
            // findViewHolderForAdapterPosition. A height of 1600 leaves room for both rows.
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            RssFeedNewsListAdapter.RecyclerViewHolders one = (RssFeedNewsListAdapter.RecyclerViewHolders) list.findViewHolderForAdapterPosition(0);
            RssFeedNewsListAdapter.RecyclerViewHolders two = (RssFeedNewsListAdapter.RecyclerViewHolders) list.findViewHolderForAdapterPosition(1);
            assertEquals("One", one.newsTitle.getText().toString());
            // The escaped entity comes out as "&" and the raw "&" is kept as it was.
            assertEquals("First & best & more", one.newsDescription.getText().toString());
            assertEquals(View.VISIBLE, one.newsImage.getVisibility());
            assertEquals("Two", two.newsTitle.getText().toString());
            assertEquals(View.GONE, two.newsImage.getVisibility());

            // Tapping the second row must start ShowWebViewActivity with that item's link in the
            // "url" extra.
            two.itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowWebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://two.example/", intent.getStringExtra("url"));
        } finally {
            // Stops with no delay, even after a failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void processorReportsStartThenSuccessOrFailThenCompleteInEachMode() throws Exception {
        for (String xml : new String[]{FEED, MALFORMED}) {
            // One log for each handler mode. Each log should get start, then success or fail, then
            // complete, so all three together reach 9 entries.
            final List<String> map = new ArrayList<>(), list = new ArrayList<>(), array = new ArrayList<>();
            ArrayList<String> fields = new ArrayList<>(Arrays.asList("title", "link"));
            // The map mode gets the tag in upper case and is still expected to return both items,
            // so the tag must match without regard to case.
            new RssXmlProcessor("ITEM", fields).execute(xml, new RssXmlToHashMapListHandler() {
                public void onStart() { map.add("start"); }
                public void onSuccess(List<HashMap<String, String>> items) { map.add(items.get(1).get("title") + items.get(1).get("link")); }
                public void onFail(Exception e) { map.add("fail"); }
                public void onComplete() { map.add("complete"); }
            });
            new RssXmlProcessor("item", fields).execute(xml, new RssXmlToJSONListHandler() {
                public void onStart() { list.add("start"); }
                // Records the first title followed by the item count, "One2" for FEED.
                public void onSuccess(List<JSONObject> items) { list.add(items.get(0).optString("title") + items.size()); }
                public void onFail(Exception e) { list.add("fail"); }
                public void onComplete() { list.add("complete"); }
            });
            new RssXmlProcessor("item", fields).execute(xml, new RssXmlToJSONArrayHandler() {
                public void onStart() { array.add("start"); }
                public void onSuccess(JSONArray items) { array.add(items.optJSONObject(1).optString("link")); }
                public void onFail(Exception e) { array.add("fail"); }
                public void onComplete() { array.add("complete"); }
            });
            // The three runs are not awaited one by one, only until all nine entries have arrived.
            idleUntil(() -> map.size() + list.size() + array.size() == 9);
            boolean good = xml.equals(FEED);
            // For MALFORMED, onSuccess never runs, so each log is exactly start, fail, complete.
            assertEquals(Arrays.asList("start", good ? "Twohttp://two.example/" : "fail", "complete"), map);
            assertEquals(Arrays.asList("start", good ? "One2" : "fail", "complete"), list);
            assertEquals(Arrays.asList("start", good ? "http://two.example/" : "fail", "complete"), array);
        }
    }
}
