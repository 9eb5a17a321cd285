// Stand-in for FCM: subscribes to any valid topic name.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Succeeds at once, unlike Firebase, which awaits the server.
        if (topic.matches("[a-zA-Z0-9_.~%-]{1,900}"))
            return Tasks.forResult(null);
        return Tasks.forException(new IllegalArgumentException(topic));
    }
}
