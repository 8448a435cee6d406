package clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.chat.controller.ChatViewModel;
import app.chat.controller.JalbedorTextViewModel;
import app.messages.MessageDao;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.inputmethod.event.Event;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The AI text chat: messages typed on the keys and sent with Enter are stored with the backend's replies. */
public class AiTextChatTest extends AiTextTools {

    @Test
    public void messagesSentWithEnterAreAnsweredAndTheReturnGivesTheTypingBackAndAReopenedChatGoesOn() throws Exception {
        startKeyboard();
        // the toolbar's AI chat button (ime.ToolbarButtons: after the return slot and the social hub)
        running.toolbarView.buttonViews.get(2).performClick();
        ChatViewModel chat = (ChatViewModel) running.getNavigator().peek();
        idleUntil(() -> started(chat.viewModel));
        String topic = chat.viewModel.repository.topicModel.getTopicId();
        send(chat, "hello there world");
        send(chat, "and again");

        // the replies are laid out on screen: the last one's row in the list, over the keys
        idleUntil(() -> StartHost.findText((View) chat.binding.list, "You wrote: and again") != null);
        assertTrue(StartHost.findText((View) chat.binding.list, "You wrote: and again").isShown() && StartHost.findText((View) chat.binding.list, "You wrote: and again").getHeight() > 0);
        // with more than three messages stored, the clear-chat button shows
        idleUntil(() -> ((View) chat.binding.clearChat).getVisibility() == View.VISIBLE);
        // Share on a backward selection in a reply's row (start after end) shares the selected text
        TextView reply = StartHost.findText((View) chat.binding.list, "You wrote: and again");
        Selection.setSelection((Spannable) reply.getText(), 9, 4);
        assertTrue(reply.getCustomSelectionActionModeCallback().onActionItemClicked(null, new RoboMenuItem(android.R.id.shareText)));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("wrote", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        MessageDao dao = chat.viewModel.rateLimiter.getDao();
        List<String> stored = texts(onIo(() -> dao.fetchMessages(topic)));
        assertEquals(List.of("USER:hello there world", "ROBOT:You wrote: hello there world", "USER:and again", "ROBOT:You wrote: and again"),
                stored.subList(stored.size() - 4, stored.size()));

        // the toolbar's return side closes the chat: its panel goes and the keys type into the app's field again
        View panel = (View) chat.binding.rootView;
        EditText field = (EditText) chat.binding.inputField;
        ((ViewSwitcher) running.toolbarView.buttonViews.get(0)).getCurrentView().performClick();
        idleUntil(() -> running.getNavigator().peek() == null);
        assertNull(panel.getParent());
        type("ok");
        assertEquals("", field.getText().toString());
        assertEquals("ok", running.getCurrentInputConnection().getTextBeforeCursor(100, 0).toString());

        // reopened in the same keyboard session, it shows the conversation and answers a third message
        running.toolbarView.buttonViews.get(2).performClick();
        ChatViewModel reopened = (ChatViewModel) running.getNavigator().peek();
        idleUntil(() -> shown(reopened.viewModel).contains("You wrote: and again"));
        assertEquals(topic, reopened.viewModel.repository.topicModel.getTopicId());
        send(reopened, "third one");
        JalbedorTextViewModel model = reopened.viewModel;

        // seven more requests within the last minute (ten with the three sent): the eleventh is refused and the panel says why
        for (int i = 1; i <= 7; i++) {
            model.rateLimiter.saveRecentRequests(System.currentTimeMillis() - i * 5_000L);
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> model.updateLimitStatus(null, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> model.submitQuery("one too many", done));
        idleUntil(() -> StartHost.findText(running.getWindow().getWindow().getDecorView(), "The assistant is not available right now.") != null
                && ((View) StartHost.findText(running.getWindow().getWindow().getDecorView(), "The assistant is not available right now.").getParent()).getVisibility() == View.VISIBLE);
        assertFalse(shown(model).contains("one too many"));
    }

    /** Types text on the keys into the chat's field (which takes the typing when the chat opens, untouched) and sends it with Enter. */
    void send(ChatViewModel chat, String text) throws InterruptedException {
        // a second apart: two messages within a second are over the limit, which hides the field
        long next = System.currentTimeMillis() + 1100;
        idleUntil(() -> System.currentTimeMillis() > next);
        type(text + "\n");
        idleUntil(() -> shown(chat.viewModel).contains("You wrote: " + text));
    }

    void type(String text) {
        for (char c : text.toCharArray()) {
            running.onEvent(Event.createSoftwareKeypressEvent(c, 0, 0, false));
        }
    }

    static List<String> shown(JalbedorTextViewModel chat) {
        List<String> shown = new java.util.ArrayList<>();
        for (Object entry : chat.topicState.getValue().entries) {
            if (entry instanceof app.chat.controller.MessageItem) {
                shown.add(((app.chat.controller.MessageItem) entry).message.text);
            }
        }
        return shown;
    }
}
