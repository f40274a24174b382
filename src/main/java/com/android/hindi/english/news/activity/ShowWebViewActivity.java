/*
 * onCreate wires everything in a fixed order: the toolbar must be the support action bar before
 * its title is set, and blockSite must exist before the WebViewClient that reads it sees a
 * request. The toolbar's single item builds a fresh bottom sheet, and that sheet's adapter reports
 * taps back through OnItemListener. The bottomSheetDialog field carries the sheet to
 * OnItemSelected so it can be dismissed there. Back steps through the WebView's own history before
 * the screen closes.
 */
package com.android.hindi.english.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.hindi.english.news.R;
import com.android.hindi.english.news.adapter.BottomSheetItemAdpater;
import com.android.hindi.english.news.common.AppCommon;
import com.android.hindi.english.news.common.BlockSite;
import com.android.hindi.english.news.interfaces.OnItemListener;
import com.android.hindi.english.news.model.BottomSheetData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Reader: shows the "url" extra in a WebView under a toolbar titled by the "name" extra, records the
 * url in the news history and answers requests to blocked hosts with an empty response. Its toolbar
 * item opens a bottom sheet to bookmark the page or open the bookmarks.
 */
public class ShowWebViewActivity extends AppCompatActivity implements OnItemListener {

    /**
     * Item id given to the toolbar item in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    public static final int MENU_MORE = 1;

    public Toolbar toolbar;
    public WebView webView;
    public BlockSite blockSite;
    /**
     * Holds the most recently shown sheet so OnItemSelected can dismiss it; it stays null until
     * the toolbar item is first tapped.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * The order sets the positions OnItemSelected acts on: 0 is Bookmark and 1 is Bookmarks.
     */
    public List<BottomSheetData> bottomSheetItems = Arrays.asList(
            new BottomSheetData("Bookmark", R.drawable.ic_bookmark),
            new BottomSheetData("Bookmarks", R.drawable.ic_bookmarks));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_web_view);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));

        blockSite = new BlockSite(this);
        webView = findViewById(R.id.webview);
        // A WebViewClient keeps the pages that links open inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This runs for the page and for every resource it loads, on a WebView thread
                // rather than the main one. A blocked url gets a zero-byte text/plain body instead
                // of a network fetch, and super's result lets every other url load normally.
                if (blockSite.isBlocked(request.getUrl().toString())) {
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        // This runs on each onCreate, and DatabaseDoor adds a row for every call, so opening the
        // same url twice leaves two history rows.
        AppCommon.insertNews(this, url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_MORE, Menu.NONE, "More").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_MORE) {
            // Each tap builds a new dialog, and this activity is passed to the adapter as the
            // listener for its rows.
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(AppCommon.listView(this, new BottomSheetItemAdpater(this, bottomSheetItems)));
            bottomSheetDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position 0 bookmarks the page (under its url while it has no title); position 1 opens the
     * bookmarks.
     */
    @Override
    public void OnItemSelected(int position) {
        bottomSheetDialog.dismiss();
        if (position == 0) {
            String title = webView.getTitle();
            // The title and url are read at tap time, so after following links the bookmark is the
            // page shown now, not the url extra; a null or empty title falls back to the url.
            AppCommon.insertBookMark(this, TextUtils.isEmpty(title) ? webView.getUrl() : title, webView.getUrl());
            Toast.makeText(this, "Bookmarked", Toast.LENGTH_SHORT).show();
        } else {
            // Any position other than 0 lands here.
            startActivity(new Intent(this, BookMarkActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
