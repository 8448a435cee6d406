// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage), which no registry here serves.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A push message: its raw bundle, its string data and its notification part. */
public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() { return bundle.getString("from"); }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    /** The string entries of the bundle, without the reserved keys. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification part, present when the bundle carries the notification flag. */
    public Notification getNotification() {
        if (notification == null && isNotification(bundle)) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    static String notificationValue(Bundle bundle, String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }

    /** The title, body and other display fields of a notification message. */
    public static final class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String channelId;

        Notification(Bundle bundle) {
            this.title = notificationValue(bundle, "title");
            this.body = notificationValue(bundle, "body");
            this.icon = notificationValue(bundle, "icon");
            this.channelId = notificationValue(bundle, "android_channel_id");
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }

        public String getIcon() { return icon; }

        public String getChannelId() { return channelId; }
    }
}
