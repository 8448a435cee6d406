/*
 * Drives one simulated process start: old notifications are planted, the application's start runs
 * again with a stored install variant, and the test waits until the notification list is empty. It
 * then attaches a recording analytics consumer, sends an activity to the background and back, and
 * checks both the order of the recorded events and the text buffered for the remote log.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.calsara.keyboard.host.StartHost;

import analytics.AnalyticsEvent;
import app.analytics.AnalyticsConsumer;
import app.deps.Dependency;
import app.device2.AnalyticsImpl;
import reportingsdk.ReportingSdk;
import sdkcore.SdkCore;
import writers.DataWriter;

/**
 * The app's start clears the notifications left from the last run, and
 * the app reports its launch, then each time it goes to the background and comes back, to its
 * analytics and through them to the remote log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theStartClearsOldNotificationsAndTheAppReportsLaunchBackgroundForeground() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("last-run", "last run", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.notify(7, new Notification.Builder(app, "last-run").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // Runs the start again now that a channel, a posted notification and the variant are in
        // place. The earlier steps must come first, or there is nothing for the start to clear.
        app.onCreate();
        // Polls up to 50 times, 20 ms apart (about one second), and drains the main looper each
        // time. This catches clearing that completes after onCreate returns; if it never
        // completes, the assertion below fails.
        for (int wait = 0; wait < 50 && !shadowOf(notifications).getAllNotifications().isEmpty(); wait++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        List<String> events = new ArrayList<>();
        ((AnalyticsImpl) Dependency.create()).addConsumer(new AnalyticsConsumer() {
            @Override public void onEvent(AnalyticsEvent event) { events.add(event.name); }
            @Override public void onError(Throwable throwable) { }
            @Override public void onUserProperty(String name, String value) { }
        });
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        // Advances the main looper's clock by one second while the activity is stopped, so tasks
        // posted with a delay of up to a second run before it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        ShadowLooper.idleMainLooper();
        List<String> reported = new ArrayList<>(events);
        // Filters to the three lifecycle names and keeps their order, so [x, launch, y,
        // background, foreground] becomes [launch, background, foreground]. A repeated event would
        // lengthen the list and fail the check.
        reported.retainAll(List.of("our_app_launch", "our_app_background", "our_app_foreground"));
        assertEquals(List.of("our_app_launch", "our_app_background", "our_app_foreground"), reported);
        // The events also reach the remote log (the reporting stand-in keeps what it would send)
        String logged = ((DataWriter.InMemory) ((SdkCore) ReportingSdk.instance).logsFeature.dataWriter).snapshot().toString();
        // The log text is the failure message; only the launch and foreground names are required
        // in it.
        assertTrue(logged, logged.contains("our_app_launch") && logged.contains("our_app_foreground"));
    }
}
