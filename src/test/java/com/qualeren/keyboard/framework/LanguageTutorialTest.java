package com.qualeren.keyboard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LanguageTutorialTest {

    @Test
    public void withTwoLanguagesTheFirstStartShowsTheLanguageTutorialUntilItIsTapped() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("system_locales_mode", false)
                .putString("custom_input_styles", "en_US:qwerty;en_GB:qwerty").commit();
        app.onCreate();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);

        View window = ime.getWindow().getWindow().getDecorView();
        TextView tutorial = find(window, app.getString(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.string.mocha_language_switch_tutorial));
        assertTrue(tutorial.isShown());
        ((View) tutorial.getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tutorial.isShown());
        assertEquals(null, ime.getOverlay());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
