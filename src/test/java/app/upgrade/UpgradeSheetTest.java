/*
 * Drives the keyboard's ad-free flow end to end: it fetches the synced config, attaches the
 * keyboard to a text field, opens the remove-ads toolbar button's sheet and clicks its Remove ads
 * option. That click must store the click time in ads_prefs and start a VIEW intent for the offer
 * link. Showing the keyboard again must drop the banner and the badge, and reopening the sheet
 * must show a running countdown. Rewinding the stored click time by an hour makes the overlay
 * choose a banner again.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import ads.overlay.AdOverlayPresenter;
import app.keyboard.components.LifecycleListener;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;

import java.util.regex.Pattern;

import servers.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The remove-ads button's sheet: "Open" starts the configured ad-free period and opens the offer link. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSheetTest {
    /**
     * Matches the time left within the first minute of a one-hour period, for example "00h 59m
     * 42s"; matches() needs the whole text to fit.
     */
    private static final Pattern COUNTDOWN = Pattern.compile("00h 59m \\d\\ds");

    @Test
    public void openStartsTheAdFreePeriodTheOverlayHonoursAndTheSheetCountsItDown() throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // The synced client config: a one-hour ad-free period and its offer link.
        StartHost.runWork(app, "Sync-Refresher");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        field.setImeOptions(EditorInfo.IME_ACTION_SEND);
        activity.setContentView(field);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);
        AdOverlayPresenter overlay = null;
        // The overlay is found among the keyboard's lifecycle listeners; if several match, the
        // last AdOverlayPresenter in the list is kept.
        for (LifecycleListener listener : ime.lifecycleEventListeners) {
            if (listener instanceof AdOverlayPresenter) {
                overlay = (AdOverlayPresenter) listener;
            }
        }
        assertNotNull(overlay.getCurrentAdBannerView());

        // The toolbar's remove-ads button (ime.ToolbarButtons: after the return slot, social hub and AI chat).
        View button = ime.toolbarView.buttonViews.get(3);
        // Before the ad-free period starts, the button shows its offer badge.
        assertTrue(((ButtonView) button).getHasNotification());
        button.performClick();
        idle();
        View window = ime.getWindow().getWindow().getDecorView();
        StartHost.findText(window, "Remove ads").performClick();
        idle();
        // The stored time defaults to 0 when absent, so a value within 60 s of now shows that the
        // click wrote it.
        long clicked = app.getSharedPreferences("ads_prefs", 0).getLong("lastAdFreeClickTime", 0L);
        assertTrue(Math.abs(System.currentTimeMillis() - clicked) < 60_000);
        Intent offer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertTrue(offer.getDataString().startsWith("https://offer.example/remove-ads?campaignId="));
        assertNull(StartHost.findText(window, "Close"));

        // The keyboard shown again: the overlay chooses no banner and the button's offer badge is off.
        ime.onFinishInputView(true);
        // Finishing and then starting the input view again, with restarting set to false, makes
        // the overlay and the toolbar decide again using the new click time.
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), false);
        idle();
        assertFalse(((ButtonView) button).getHasNotification());
        assertNull(overlay.getCurrentAdBannerView());
        // The banners are destroyed: what stays above the toolbar shows nothing.
        View above = ime.getViewAboveToolbar();
        assertTrue(above == null || ((android.view.ViewGroup) above).getChildCount() == 0);

        button.performClick();
        TextView countdown = null;
        // Up to 50 rounds of a 50 ms sleep followed by an idle give the reopened sheet time to
        // render its countdown before the test gives up.
        for (int i = 0; i < 50 && countdown == null; i++) {
            SystemClock.sleep(50);
            idle();
            countdown = findMatching(window);
        }
        assertNotNull(countdown);
        // While the period runs, the Remove ads option cannot be clicked.
        assertEquals(false, StartHost.findText(window, "Remove ads").isEnabled());

        // Once the period has passed the overlay asks for a banner again.
        app.getSharedPreferences("ads_prefs", 0).edit().putLong("lastAdFreeClickTime", clicked - 3_600_000).commit();
        // Making the overlay visible has it choose a banner again, checked against the rewound
        // time.
        overlay.setVisible(true);
        assertNotNull(overlay.getCurrentAdBannerView());
    }

    private static void idle() {
        // Runs the main looper's tasks that are already due, without moving its clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text is a countdown,
     * or null if there is none.
     */
    private static TextView findMatching(View view) {
        if (view instanceof TextView && COUNTDOWN.matcher(((TextView) view).getText()).matches()) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findMatching(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
