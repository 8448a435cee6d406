package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message delivered to the manifest's messaging service shows its notification, which
 * opens the message's "open-url-in-browser" link, or the app when it has none; a message without
 * a notification part shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Test
    public void aDeliveredMessageShowsItsNotificationThatOpensItsLinkOrTheApp() throws Exception {
        deliver(message("New themes", "Ten new keyboard themes", "https://social.feed.example/news/new-themes"));
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("New themes", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new keyboard themes", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://social.feed.example/news/new-themes", opens.getDataString());

        deliver(message("Hello", "Try the keyboard", null));
        opens = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(ActivationActivity.class.getName(), opens.getComponent().getClassName());

        // A push without a title is still shown, with an empty title (not "null", and no crash).
        deliver(message(null, "Try the keyboard", null));
        assertEquals("", shadowOf(notifications).getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        notifications.cancelAll();
        Intent dataOnly = message("Quiet", "no notification part", null);
        dataOnly.removeExtra("gcm.n.e");
        deliver(dataOnly);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** A notification message as Firebase delivers it: its notification fields and its data. */
    private static Intent message(String title, String body, String link) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", body);
        return link == null ? intent : intent.putExtra("open-url-in-browser", link);
    }

    /** Hands the message to the service the manifest names for messaging events. */
    private void deliver(Intent message) throws Exception {
        ResolveInfo service = app.getPackageManager().resolveService(new Intent(message.getAction()).setPackage(app.getPackageName()), 0);
        Class<? extends Service> type = Class.forName(service.serviceInfo.name).asSubclass(Service.class);
        Robolectric.buildService(type, message).create().startCommand(0, 1);
    }
}
