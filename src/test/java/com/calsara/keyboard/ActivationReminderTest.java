/*
 * Checks the reminder chain from end to end. Building the activation activity enqueues two unique
 * works, each is then run on demand through StartHost.runWork, and the notification manager is
 * read afterwards. The first run happens with no keyboard enabled and must post notification 1.
 * The second happens after this keyboard is listed as enabled and must post nothing.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Showing the onboarding schedules the activation reminders (5 minutes and 24 hours); a
 * reminder's work posts the notification while the keyboard is not enabled, and nothing once it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationReminderTest {

    @Test
    public void theReminderIsPostedOnlyWhileTheKeyboardIsNotEnabled() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        // Only setup is needed here: showing the onboarding is what enqueues both works, under the
        // unique names read below.
        Robolectric.buildActivity(ActivationActivity.class).setup();
        WorkManager workManager = WorkManager.getInstance(app);
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("trigger 5min").get().get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("trigger 24h").get().get(0).getState());

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // runWork returns the work's final state; SUCCEEDED together with the posted notification
        // shows its body ran.
        assertEquals(WorkInfo.State.SUCCEEDED, StartHost.runWork(app, "trigger 5min"));
        Notification reminder = shadowOf(notifications).getNotification(1);
        assertEquals("Add Calsara Keyboard to your keyboards", shadowOf(reminder).getContentText().toString());

        // Cleared so that the size check at the end counts only what the second run posts.
        notifications.cancelAll();
        // Built from this app's package and the input method service's class name, so the enabled
        // list holds this keyboard's own entry.
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), "com.qualeren.keyboard.framework.MochaIME", "Calsara", null);
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        // The work still ends SUCCEEDED when it posts nothing: finding the keyboard enabled is a
        // normal completion, not a failure.
        assertEquals(WorkInfo.State.SUCCEEDED, StartHost.runWork(app, "trigger 24h"));
        assertEquals(0, shadowOf(notifications).size());
    }
}
