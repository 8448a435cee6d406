/*
 * Boots the application in the "control" install variant, starts the keyboard service, then makes
 * the first listed input method's second subtype the system's current one and tells the keyboard
 * about it. It checks that the subtype manager and the stored analytics language property both
 * report en_GB afterwards.
 */
package com.qualeren.keyboard.framework;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Its own class: the subtype manager keeps the first keyboard service of the process. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguageTest {

    @Test
    public void aLanguageSwitchInTheSystemBecomesTheKeyboardLanguage() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The variant is written before app.onCreate() so that the application's setup already
        // finds it when it runs.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);

        InputMethodManager imm = ime.getSystemService(InputMethodManager.class);
        // getSubtypeAt(1) is the second subtype of the first input method in the list; the
        // assertions expect its locale to be en_GB.
        InputMethodSubtype british = imm.getInputMethodList().get(0).getSubtypeAt(1);
        // The shadow's current subtype is set before the callback, so anything the keyboard reads
        // back from the system agrees with the subtype it is handed.
        Shadows.shadowOf(imm).setCurrentInputMethodSubtype(british);
        ime.onCurrentInputMethodSubtypeChanged(british);
        // Runs the work the keyboard posted to the main thread, so the assertions see its results.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("en_GB", RichInputMethodManager.INSTANCE.getCurrentSubtype().rawSubtype.getLocale());
        assertEquals("en_GB", app.getSharedPreferences("BaseAnalytics", 0).getString("property_keyboard_language", null));
    }
}
