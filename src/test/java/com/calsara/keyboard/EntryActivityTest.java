/*
 * Starts the launcher activity in three states: no stored variant, a stored variant after a rerun
 * of the application start, and an intent carrying a URL extra. Each case checks where the start
 * goes and that the launcher finishes.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di2.ComponentHolder;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

    @Test
    public void withoutAStoredVariantTheLauncherOpensTheDebugConfiguration() {
        // Robolectric's own application start saw no variant, so the launcher goes to the debug
        // configuration.
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebugConfigActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAStoredVariantTheNextStartBuildsTheSdkGraphAndRoutesToActivation() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // The next process start runs the Application again, now past the variant check.
        app.onCreate();
        // The rerun start must leave the shared component set before the launcher is built.
        assertNotNull(ComponentHolder.component);

        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // The keyboard is not enabled yet, so the launcher opens the activation flow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        // Once routed, the launcher closes, as in the other branches.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOpenUrlExtraOpensTheUrlAndClosesTheLauncher() {
        // Even with no variant stored, this extra sends the launcher to a view intent for the URL
        // instead of the debug configuration.
        Intent intent = new Intent().putExtra("open-url-in-browser", "https://example.org/a");
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class, intent).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.org/a", next.getDataString());
        assertTrue(activity.isFinishing());
    }
}
