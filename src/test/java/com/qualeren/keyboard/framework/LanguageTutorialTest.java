/*
 * With the system's languages turned off and two custom input styles stored, the keyboard's first
 * start shows the language switch tutorial. A click on the tutorial text's parent view, followed
 * by a pass of the main looper, hides it and leaves the keyboard with no overlay.
 */
package com.qualeren.keyboard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LanguageTutorialTest {

    @Test
    public void withTwoLanguagesTheFirstStartShowsTheLanguageTutorialUntilItIsTapped() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // Both preference stores are written before app.onCreate() and before the keyboard starts,
        // so startup reads these values.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // system_locales_mode false together with two custom styles gives the keyboard the two
        // languages this tutorial needs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("system_locales_mode", false)
                .putString("custom_input_styles", "en_US:qwerty;en_GB:qwerty").commit();
        app.onCreate();
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);

        View window = ime.getWindow().getWindow().getDecorView();
        // The tutorial is located by its string resource text anywhere in the input window's view
        // tree.
        TextView tutorial = StartHost.findText(window, app.getString(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.string.mocha_language_switch_tutorial));
        assertTrue(tutorial.isShown());
        ((View) tutorial.getParent()).performClick();
        // Lets the dismissal that the click posts to the main thread run before visibility is
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tutorial.isShown());
        assertEquals(null, ime.getOverlay());
    }

}
