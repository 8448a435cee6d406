/*
 * Checks that the keyboard's first start copies the bundled keyboard config into the preferences,
 * and that a later start leaves values the user changed alone. The test first fixes the install
 * variant and calls onCreate again. It then starts the keyboard through startKeyboard, which polls
 * until the first-start flag is set, and asserts the copied size and border. Finally it overwrites
 * both values and starts the keyboard again, expecting the overwrites to survive.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class IntrinsicsTest {

    @Test
    public void theFirstKeyboardStartCopiesKeyboardConfigIntoThePreferencesOnce() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the variant is stored before onCreate is called on the
        // next line.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        SharedPreferences themes = app.getSharedPreferences("jalbedor_themes", 0);

        startKeyboard();
        // assets/KBConfig.json: keyboardSize "m", themeBordered true
        assertEquals("m", defaults.getString("pref_keyboard_size", null));
        assertTrue(themes.getBoolean("selected-theme-bordered", false));

        // Both values are changed before the second start; if the copy ran again, the size would
        // go back to "m" and the border to true.
        defaults.edit().putString("pref_keyboard_size", "l").commit();
        themes.edit().putBoolean("selected-theme-bordered", false).commit();
        startKeyboard();
        assertEquals("l", defaults.getString("pref_keyboard_size", null));
        assertFalse(themes.getBoolean("selected-theme-bordered", true));
    }

    /** Starts the keyboard for a field and waits for its first-start work (a read on the IO pool). */
    private static void startKeyboard() throws InterruptedException {
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(ime);
        // Polls at most 100 times at 20 ms (about 2 s), idling the main looper each pass so posted
        // work can set the flag; on a later start the flag is already true and the loop ends at
        // once.
        for (int i = 0; i < 100 && !defaults.getBoolean("pref_initial_keyboard_size_set", false); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra wait and idle give writes that land after the flag time to finish before the
        // caller asserts.
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
