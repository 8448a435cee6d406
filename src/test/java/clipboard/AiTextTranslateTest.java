package clipboard;

import static org.junit.Assert.assertEquals;

import app.chat.controller.ChatPresenter;
import app.chat.controller.MessageItem;
import com.calsara.keyboard.host.StartHost;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;

/** The tooltip toolbar's Translate, in its own JVM: the rephrase test's chat state would outlive it. */
public class AiTextTranslateTest extends AiTextTools {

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
}
