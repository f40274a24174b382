/*
 * Checks URLs against a set of blocked host names read from the hosts.txt asset. The set is static
 * and shared, and it is filled by the first BlockSite built while the set is empty. Loading runs
 * on a separate thread, so until that thread finishes, isBlocked sees only the hosts added so far.
 */
package com.android.hindi.english.news.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class BlockSite {

    public static final Set<String> blockedHosts = Collections.synchronizedSet(new HashSet<>());
    public static final Locale defaultLocale = Locale.getDefault();

    public BlockSite(Context context) {
        if (blockedHosts.isEmpty()) {
            loadBlockedHosts(context);
        }
    }

    public boolean isBlocked(String url) {
        try {
            String host = extractHost(url);
            // Hosts are stored lowercased, so the lookup lowercases with the same locale; a URL
            // the URI parser rejects counts as not blocked.
            return blockedHosts.contains(host.toLowerCase(defaultLocale));
        } catch (URISyntaxException e) {
            return false;
        }
    }

    // Reads the blocked host list from assets on a background thread.
    public final void loadBlockedHosts(final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("hosts.txt")));
                    String line;

                    while ((line = reader.readLine()) != null) {
                        blockedHosts.add(line.trim().toLowerCase(defaultLocale));
                    }
                } catch (IOException ignored) {
                }
            }
        });
        thread.start();
    }

    public static String extractHost(String url) throws URISyntaxException {
        int slashIndex = url.indexOf('/', 8);

        if(slashIndex != -1) {
            url = url.substring(0, slashIndex);
        }

        URI uri = new URI(url);
        String domain = uri.getHost();

        if (domain == null) {
            // Input without a scheme, such as "example.com", has no parsed host, so the cut string
            // itself is returned.
            return url;
        }

        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }
}
