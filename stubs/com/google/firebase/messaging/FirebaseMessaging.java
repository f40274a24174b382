// Stand-in for Firebase Cloud Messaging (it needs Google Play services and Google's servers): keeps the
// topics the app subscribes to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    public static final FirebaseMessaging instance = new FirebaseMessaging();

    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Returns void here, while the real method returns a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }
}
