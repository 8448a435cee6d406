/*
 * Starts the keyboard service under a night-mode configuration and checks the client's dark-mode
 * preference, then hands the service a day configuration and checks that the preference flips. The
 * looper is idled after each step because the change travels by broadcast.
 */
package com.qualeren.sdk.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;

import app.proxy.CursorUtils;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The keyboard's night-mode broadcast sets the search widget's dark-mode setting. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardStateReceiverTest {

    @Test
    @Config(qualifiers = "night")
    public void aKeyboardStartedAtNightTurnsDarkModeOnAndADayConfigurationTurnsItOff() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);
        // The night-mode broadcast is delivered on the main looper, so the preference is set only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        ClientPreferences preferences = (ClientPreferences) CursorUtils.framework.persistence;
        assertEquals(Boolean.TRUE, preferences.uiDarkModeState.getValue());

        Configuration day = new Configuration(ime.getResources().getConfiguration());
        // Clears only the night bits of uiMode and sets NIGHT_NO, keeping the rest of the copied
        // configuration, such as the UI type bits.
        day.uiMode = (day.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        ime.onConfigurationChanged(day);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, preferences.uiDarkModeState.getValue());
    }
}
