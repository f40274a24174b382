// Stand-in for Firebase Analytics (it needs Google Play services and Google's servers): keeps the logged
// events, each its name and parameters, in the order logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    public static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Recorded only and never sent, unlike the real FirebaseAnalytics.
        events.add(new Pair<>(name, params));
    }
}
