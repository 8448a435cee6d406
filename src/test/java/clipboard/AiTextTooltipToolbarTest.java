package clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.chat.controller.ChatPresenter;
import com.calsara.keyboard.host.StartHost;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** ime.md J19: the suggestion strip's button shows the AI text tooltip toolbar over the toolbar. */
public class AiTextTooltipToolbarTest extends AiTextTools {

    @Test
    public void theStripsButtonShowsTheTooltipToolbarAndRephraseShowsTheAssistantsReply() throws Exception {
        View tooltip = showTooltip();
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        assertEquals(View.VISIBLE, StartHost.findText(tooltip, "Rephrase").getVisibility());

        StartHost.findText(tooltip, "Rephrase").performClick();
        ChatPresenter chat = (ChatPresenter) running.getNavigator().peek();
        // the assistant's screen shows the backend's reply to the field's text
        idleUntil(() -> reply(chat, "fox brown quick the") >= 0);

        // the reply's Paste puts it into the field in place of the selected text
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = chat.adapter.createViewHolder((android.view.ViewGroup) chat.binding.list, chat.adapter.getItemViewType(reply(chat, "fox brown quick the")));
        chat.adapter.bindViewHolder(row, reply(chat, "fox brown quick the"));
        row.itemView.findViewById(R.id.action_paste).performClick();
        assertEquals("fox brown quick the", running.getCurrentInputConnection().getTextBeforeCursor(100, 0).toString());

        // core.md J18: the reply's selection menu has Share, which sends the selected words
        android.widget.TextView text = row.itemView.findViewById(com.appsflyer.R.id.text);
        android.text.Selection.setSelection((android.text.Spannable) text.getText(), 0, 3);
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(running);
        text.getCustomSelectionActionModeCallback().onCreateActionMode(null, menu);
        assertEquals("Share", menu.findItem(android.R.id.shareText).getTitle().toString());
        text.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.findItem(android.R.id.shareText));
        android.content.Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("fox", ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT));
    }
}
