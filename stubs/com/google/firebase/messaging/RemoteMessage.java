// Stand-in for FCM: reads a message from delivered extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        // Copies every extra, including gcm.notification keys, unlike Firebase, which leaves
        // reserved keys out of data.
        for (String key : extras.keySet())
            data.put(key, extras.getString(key));
        return data;
    }

    public Notification getNotification() {
        Notification notification = new Notification();
        return notification.getTitle() == null && notification.getBody() == null ? null : notification;
    }

    public class Notification {

        public String getTitle() {
            return extras.getString("gcm.notification.title");
        }

        public String getBody() {
            return extras.getString("gcm.notification.body");
        }
    }
}
