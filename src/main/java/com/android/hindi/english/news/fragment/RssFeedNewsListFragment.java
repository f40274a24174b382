/*
 * onCreate starts a chain in which each step takes one url from a shared iterator. loadFeeds
 * downloads that url on a new thread and posts the result to the main-thread handler, which either
 * moves straight to the next url or hands the text to parseFeed. parseFeed's onComplete callback
 * then starts the next step, so only one feed is in flight at a time and items arrive in feed
 * order. The adapter's list only grows; onCreateView just wraps the adapter already being filled.
 */
package com.android.hindi.english.news.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.hindi.english.news.FConstant;
import com.android.hindi.english.news.adapter.RssFeedNewsListAdapter;
import com.android.hindi.english.news.common.AppCommon;
import com.android.hindi.english.news.model.RssFeedData;
import com.pelbetec.xmlprocessor.RssXmlProcessor;
import com.pelbetec.xmlprocessor.RssXmlToHashMapListHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The news feed tab: fetches the feeds of feedMap one after another off the main thread, parses each
 * with RssXmlProcessor and adds its items to the list in the map's order. A feed that fails to load
 * or parse is skipped.
 */
public class RssFeedNewsListFragment extends Fragment {

    public Map<String, String> feedMap = FConstant.getRssFeedMap();
    public RssFeedNewsListAdapter adapter;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new RssFeedNewsListAdapter(getContext(), new ArrayList<RssFeedData>());
        // The values are copied first, so the chain walks a fixed snapshot of the map's order.
        loadFeeds(new ArrayList<>(feedMap.values()).iterator());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return AppCommon.listView(getContext(), adapter);
    }

    /**
     * Downloads the next feed on a background thread, then parses it on the main thread.
     */
    public void loadFeeds(final Iterator<String> urls) {
        // The chain ends once the iterator is empty; for an empty map nothing is fetched.
        if (!urls.hasNext()) {
            return;
        }
        final String url = urls.next();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String xml = null;
                try {
                    // Only IOException is caught; xml then stays null and the next feed is tried.
                    xml = download(url);
                } catch (IOException ignored) {
                }
                // The posted runnable captures this final copy.
                final String feed = xml;
                // Posting to the main looper puts the adapter changes and the next loadFeeds call
                // on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (feed == null) {
                            loadFeeds(urls);
                        } else {
                            parseFeed(feed, urls);
                        }
                    }
                });
            }
        }).start();
    }

    public void parseFeed(String xml, final Iterator<String> urls) {
        // The four names here are the keys read from each parsed map in onSuccess.
        RssXmlProcessor processor = new RssXmlProcessor("item",
                new ArrayList<>(Arrays.asList("title", "description", "link", "image")));
        processor.execute(xml, new RssXmlToHashMapListHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<HashMap<String, String>> hashMapList) {
                for (HashMap<String, String> item : hashMapList) {
                    adapter.getRssFeedDataList().add(new RssFeedData(item.get("title"),
                            item.get("description"), item.get("link"), item.get("image")));
                }
                // One notify per feed, after all of its items are appended.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onComplete() {
                // Continues the chain; without this call the feeds after this one would never
                // load.
                loadFeeds(urls);
            }
        });
    }

    public static String download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads up to 8192 bytes at a time until read returns -1, so a 20000-byte feed takes
            // at least three reads.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 whatever encoding the feed declares.
            return out.toString("UTF-8");
        }
    }
}
