/*
 * Tests the app start's analytics store: an earlier install's legacy store is written before
 * onCreate so the migration sees it, events are posted through the store that Dependency.create
 * returns, and after the main looper idles the test reads both the BaseAnalytics preferences and
 * the Firebase log lines that ShadowLog captured.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.calsara.keyboard.CalsaraApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import analytics.AnalyticsEvent;
import app.deps.Dependency;

/**
 * The start builds the app's analytics store, which takes over an earlier install's
 * legacy store, keeps install properties and only-once events once, and forwards to Firebase.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void theStartMigratesTheLegacyStoreAndForwardsPropertiesAndEventsToFirebase() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // String values and the user id carry over as properties, while the int count is asserted
        // below to be dropped; the two only_once flags mark events the legacy store had already
        // sent.
        app.getSharedPreferences("analytics", 0).edit().putString("kmAnalytics_up_plan", "pro")
                .putString("kmAnalytics_up_install_version", "0.9").putInt("kmAnalytics_up_count", 3)
                .putString("kmAnalytics_user_id", "u-1").putBoolean("kmAnalytics_only_once_our_app_first_open", true)
                .putBoolean("kmAnalytics_only_once_keyboard_enabled_full", true).commit();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        AnalyticsImpl analytics = (AnalyticsImpl) Dependency.create();
        // The legacy store has already sent keyboard_enabled_full, so this post must leave no log
        // line.
        analytics.postEvent(new AnalyticsEvent("keyboard_enabled_full"), true);
        AnalyticsEvent event = new AnalyticsEvent("theme_set");
        event.put("a_parameter_name_longer_than_forty_characters", "x");
        analytics.postEvent(event, true);
        // Posted a second time with the same flag; only one theme_set line may appear.
        analytics.postEvent(event, true);
        // Lets the forwarding that was posted to the main looper run before the logs are read.
        ShadowLooper.idleMainLooper();

        SharedPreferences store = app.getSharedPreferences("BaseAnalytics", 0);
        assertEquals("pro", store.getString("property_plan", null));
        assertEquals("u-1", store.getString("property_user_id", null));
        assertEquals("0.9", store.getString("property_install_version", null));
        // Comes from the InstallVariant preferences, not from the legacy store.
        assertEquals("control", store.getString("property_install_variant", null));
        assertFalse(store.contains("property_count"));
        List<String> firebase = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            firebase.add(item.msg);
        }
        // Passing the log list as the message shows every line when the check fails.
        assertTrue(firebase.toString(), firebase.contains("setUserProperty plan = pro") && firebase.contains("setUserProperty analytics_version = 2.3"));
        // Keys are cut to 40 characters; only-once events go once, and not at all when the legacy store sent them.
        firebase.removeIf(line -> !line.startsWith("logEvent theme_set") && !line.startsWith("logEvent keyboard_enabled_full")
                && !line.startsWith("logEvent our_app_first_open"));
        // The 45-character key keeps its first 40 characters, and neither our_app_first_open nor
        // keyboard_enabled_full appears.
        assertEquals(List.of("logEvent theme_set Bundle[{a_parameter_name_longer_than_forty_chara=x}]"), firebase);
    }
}
