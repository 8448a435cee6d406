package clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ViewSwitcher;

import app.chat.controller.ChatPresenter;
import com.calsara.keyboard.host.StartHost;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The suggestion strip's button shows the AI text tooltip toolbar over the toolbar, or offline a no-connection message. */
public class AiTextTooltipToolbarTest extends AiTextTools {

    @Test
    public void theStripsButtonShowsTheToolbarOrOfflineItsMessageAndRephraseThenFixSpellingAnswer() throws Exception {
        startKeyboard();
        running.getCurrentInputConnection().commitText("the quick brown fox", 1);
        // offline (the active network has no internet) it says so in place of the tools
        ConnectivityManager connectivity = running.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        View tooltip = tooltip();
        assertTrue(StartHost.findText(tooltip, "No internet connection").isShown());
        assertFalse(StartHost.findText(tooltip, "Rephrase").isShown());
        StartHost.goOnline(running.getApplication());
        tooltip();
        assertTrue(StartHost.findText(tooltip, "Rephrase").isShown());
        assertFalse(StartHost.findText(tooltip, "No internet connection").isShown());

        StartHost.findText(tooltip, "Rephrase").performClick();
        ChatPresenter chat = (ChatPresenter) running.getNavigator().peek();
        // the assistant's screen shows the backend's reply to the field's text
        idleUntil(() -> row(chat, "fox brown quick the") != null);

        // the reply's row, laid out on screen: its Paste puts it into the field in place of the selected text
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = row(chat, "fox brown quick the");
        row.itemView.findViewById(R.id.action_paste).performClick();
        assertEquals("fox brown quick the", running.getCurrentInputConnection().getTextBeforeCursor(100, 0).toString());

        // The reply's selection menu has Share, which sends the selected words
        android.widget.TextView text = row.itemView.findViewById(com.appsflyer.R.id.text);
        android.text.Selection.setSelection((android.text.Spannable) text.getText(), 0, 3);
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(running);
        text.getCustomSelectionActionModeCallback().onCreateActionMode(null, menu);
        assertEquals("Share", menu.findItem(android.R.id.shareText).getTitle().toString());
        text.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.findItem(android.R.id.shareText));
        android.content.Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("fox", ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT));

        // the toolbar's return side closes the screen, and a second tool in the same session answers too
        ((ViewSwitcher) running.toolbarView.buttonViews.get(0)).getCurrentView().performClick();
        StartHost.findText(tooltip(), "Fix spelling").performClick();
        ChatPresenter second = (ChatPresenter) running.getNavigator().peek();
        idleUntil(() -> row(second, "FOX BROWN QUICK THE") != null);
        row = row(second, "FOX BROWN QUICK THE");
        row.itemView.findViewById(R.id.action_paste).performClick();
        assertEquals("FOX BROWN QUICK THE", running.getCurrentInputConnection().getTextBeforeCursor(100, 0).toString());
    }
}
