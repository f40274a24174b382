/*
 * Opens ShowWebViewActivity through an intent carrying "url" and "name" extras and checks its
 * toolbar title, loaded URL, recorded history and back handling. Further tests cover its
 * WebViewClient blocking ad hosts, BlockSite's host parsing, and bookmarking from the bottom
 * sheet. Before each test AppCommon.db is closed and set to null, so no test inherits the previous
 * one's database handle.
 */
package com.android.hindi.english.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.activity.BookMarkActivity;
import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.adapter.BottomSheetItemAdpater;
import com.android.hindi.english.news.common.AppCommon;
import com.android.hindi.english.news.common.BlockSite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The reader, bookmarking a page from its bottom sheet, and host blocking.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    public static final String URL = "https://news.example.com/story";

    @Before
    public void freshDatabase() {
        // The field is static, so without this step an open handle would survive from one test to
        // the next in the same process.
        if (AppCommon.db != null) {
            AppCommon.db.close();
        }
        AppCommon.db = null;
    }

    public static ShowWebViewActivity open(String url, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWebViewActivity.class)
                .putExtra("url", url).putExtra("name", name);
        // setup() takes the activity through its whole start-up lifecycle before the test reads
        // it.
        return Robolectric.buildActivity(ShowWebViewActivity.class, intent).setup().get();
    }

    /**
     * Only the URL varies. The request is always a GET with no headers, not for the main frame,
     * not a redirect and not from a gesture.
     */
    public static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void readerLoadsUrlRecordsHistoryAndGoesBackThenCloses() {
        ShowWebViewActivity reader = open(URL, "Prajavani");
        assertEquals("Prajavani", reader.toolbar.getTitle().toString());
        assertEquals(URL, shadowOf(reader.webView).getLastLoadedUrl());
        // History holds only this URL, because the database was reset before the test.
        assertEquals(Arrays.asList(URL), AppCommon.getNewsHistory(reader));

        // Two history entries let the first back press call goBack instead of finishing. After
        // that goBack the history sits at its first entry, so the second press finishes the
        // activity.
        shadowOf(reader.webView).pushEntryToHistory(URL);
        shadowOf(reader.webView).pushEntryToHistory("https://news.example.com/next");
        reader.onBackPressed();
        assertFalse(reader.isFinishing());
        assertEquals(1, shadowOf(reader.webView).getGoBackInvocations());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void blockedHostsGetEmptyResponse() throws Exception {
        ShowWebViewActivity reader = open(URL, "Prajavani");
        // Polls for up to five seconds, with no looper idling, until BlockSite.blockedHosts holds
        // at least eight entries, because the hosts fill in while the test thread waits.
        for (long end = System.currentTimeMillis() + 5000; BlockSite.blockedHosts.size() < 8 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        WebViewClient client = shadowOf(reader.webView).getWebViewClient();
        WebResourceResponse blocked = client.shouldInterceptRequest(reader.webView,
                request("https://pagead2.googlesyndication.com/pagead/show_ads.js"));
        // A blocked host gets a response whose stream is empty: the first read returns -1. An
        // allowed host gets null, which leaves the WebView to load the resource as usual.
        assertEquals(-1, blocked.getData().read());
        assertNull(client.shouldInterceptRequest(reader.webView, request("https://www.prajavani.net/logo.png")));
    }

    @Test
    public void hostRules() throws Exception {
        assertEquals("prajavani.net", BlockSite.extractHost("http://www.prajavani.net/news/a?b=c"));
        assertEquals("ad.doubleclick.net", BlockSite.extractHost("https://ad.doubleclick.net"));
        // A URL with a space in its host gives false instead of throwing.
        assertFalse(new BlockSite(RuntimeEnvironment.getApplication()).isBlocked("http://bad host/"));
    }

    @Test
    public void bottomSheetBookmarksPageAndOpensBookmarks() {
        ShowWebViewActivity reader = open(URL, "Prajavani");
        // Each round opens the sheet again from MENU_MORE. Position 0 must be "Bookmark" and
        // position 1 must be "Bookmarks".
        for (int position = 0; position < 2; position++) {
            shadowOf(reader).clickMenuItem(ShowWebViewActivity.MENU_MORE);
            shadowOf(Looper.getMainLooper()).idle();
            // The Material bottom-sheet container's first child is taken to be the item list.
            ViewGroup sheet = reader.bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            RecyclerView items = (RecyclerView) sheet.getChildAt(0);
            BottomSheetItemAdpater.ViewHolder row = (BottomSheetItemAdpater.ViewHolder) items.findViewHolderForAdapterPosition(position);
            assertEquals(position == 0 ? "Bookmark" : "Bookmarks", row.itemName.getText().toString());
            row.mainLayout.performClick();
        }
        // The first row saves the current URL and shows a toast, and the second row starts
        // BookMarkActivity.
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals(URL, AppCommon.getBookmarkNewsList(reader).get(0).getNewsUrl());
        assertEquals(BookMarkActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }
}
