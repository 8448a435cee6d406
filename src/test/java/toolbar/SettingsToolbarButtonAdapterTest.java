package toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.components.ButtonState;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The settings panel as its toolbar button opens it (the button's adapter).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsToolbarButtonAdapterTest {
    private MochaIME ime;
    private ButtonState button;

    @Before
    public void openTheSettingsFromTheirButton() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        ime = StartHost.startInputMethod(MochaIME.class);
        button = new SettingsToolbarButtonAdapter().create(ime, ime, new KeyboardToolbarButton());
        button.activate();
        idle();
    }

    /** One test: the subtype manager and the settings are process-wide, set by the first keyboard. */
    @Test
    public void theLanguagesPageAndASwitchChangedInThePanelThatShowsOnTheNextInputView() {
        assertFalse(keys().isShown());
        row("Languages").performClick();
        idle();
        assertTrue(button.hasBackButton);
        // The only language on can't be turned off; another one can be added.
        row("English (United States)").performClick();
        row("English (United Kingdom)").performClick();
        idle();
        String saved = PreferenceManager.getDefaultSharedPreferences(ime).getString("custom_input_styles", "");
        assertEquals("en_US:qwerty;en_GB:qwerty", saved);
        // The button's back action returns to the top page.
        button.secondaryListener.invoke();
        idle();
        assertFalse(button.hasBackButton);

        assertNull(keys().getKeyboard().getKeyByCode('1'));
        row("Number row").performClick();
        idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(ime).getBoolean("pref_show_number_row", false));
        // Closing the screen takes the panel off; the next field's keyboard has the number row.
        ime.getNavigator().clear();
        idle();
        assertNull(ime.getKeyboardContent());
        ime.onFinishInputView(true);
        ime.onStartInputView(new EditorInfo(), false);
        idle();
        assertTrue(keys().isShown());
        assertEquals('1', keys().getKeyboard().getKeyByCode('1').mCode);
        // With two English keyboards on, the space bar names the country too.
        assertEquals("English (United States)", keys().getKeyboard().getKeyByCode(' ').mLabel);
    }

    private MainKeyboardView keys() {
        return ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
    }

    /** The panel's row showing title (scrolled to), or null. */
    private View row(String title) {
        RecyclerView list = (RecyclerView) ime.getKeyboardContent();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            TextView text = StartHost.findText(list, title);
            if (text != null) {
                return (View) text.getParent();
            }
        }
        return null;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
