package clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.chat.controller.ChatPresenter;
import app.chat.controller.MessageItem;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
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

    @Test
    public void translateShowsTheLanguageListAndAPickedLanguageTranslatesAgain() throws Exception {
        StartHost.findText(showTooltip(), "Translate").performClick();
        ChatPresenter chat = (ChatPresenter) running.getNavigator().peek();
        idleUntil(() -> reply(chat, "[ENGLISH] the quick brown fox") >= 0);

        // the first row, the translation's label-less action message, is the language list, open while no language was picked
        assertEquals("", ((MessageItem) chat.adapter.getCurrentList().get(0)).message.text);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = chat.adapter.createViewHolder((android.view.ViewGroup) chat.binding.list, chat.adapter.getItemViewType(0));
        android.widget.ExpandableListView languages = row.itemView.findViewById(R.id.languages_menu);
        assertEquals(true, languages.isGroupExpanded(0));
        // picking German sends the translation again, to German
        int german = 1;
        while (!"German".equals(languages.getExpandableListAdapter().getChild(0, german))) german++;
        languages.getExpandableListAdapter().getChildView(0, german, false, null, languages).performClick();
        idleUntil(() -> reply(chat, "[GERMAN] the quick brown fox") >= 0);
        assertEquals(false, languages.isGroupExpanded(0));
    }

    View showTooltip() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.goOnline(app);
        running = StartHost.startInputMethod(MochaIME.class);
        running.getCurrentInputConnection().commitText("the quick brown fox", 1);
        running.getCurrentInputConnection().setSelection(0, 19);
        shadowOf(Looper.getMainLooper()).idle();

        running.getToolbarView().getSuggestionsView().brandingView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return running.getToolbarView().findViewById(R.id.jalbedor_text_tooltip_toolbar);
    }

    static int reply(ChatPresenter chat, String reply) {
        java.util.List<?> shown = chat.adapter.getCurrentList();
        for (int i = 0; i < shown.size(); i++) {
            if (reply.equals(((MessageItem) shown.get(i)).message.text)) {
                return i;
            }
        }
        return -1;
    }
}
