package clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;

import app.chat.controller.JalbedorTextViewModel;
import app.keyboard.components.TaskStack;
import app.messages.MessageDao;
import com.calsara.keyboard.host.StartHost;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The AI text chat: a message sent is stored with the backend's reply. */
public class AiTextChatTest extends AiTextTools {

    @Test
    public void aChatMessageIsStoredWithTheBackendsReplyAndBothAreKeptAfterReopening() throws Exception {
        JalbedorTextViewModel chat = openChat().viewModel;
        idleUntil(() -> started(chat));
        String topic = chat.repository.topicModel.getTopicId();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> chat.submitQuery("hello there world", done));

        MessageDao dao = chat.rateLimiter.getDao();
        List<String> stored = texts(onIo(() -> dao.fetchMessages(topic)));
        assertEquals(List.of("USER:hello there world", "ROBOT:You wrote: hello there world"), stored.subList(stored.size() - 2, stored.size()));

        ((TaskStack) running.getNavigator()).clear();
        running.onDestroy();
        JalbedorTextViewModel reopened = openChat().viewModel;
        idleUntil(() -> started(reopened));
        assertEquals(topic, reopened.repository.topicModel.getTopicId());
        assertEquals(stored, texts(onIo(() -> reopened.rateLimiter.getDao().fetchMessages(topic))));
        assertTrue(shown(reopened).contains("You wrote: hello there world"));

        // nine more requests within the last minute: the eleventh is refused and the panel says why
        for (int i = 1; i <= 9; i++) {
            reopened.rateLimiter.saveRecentRequests(System.currentTimeMillis() - i * 5_000L);
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> reopened.updateLimitStatus(null, done));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> reopened.submitQuery("one too many", done));
        idleUntil(() -> StartHost.findText(running.getWindow().getWindow().getDecorView(), "The assistant is not available right now.") != null
                && ((View) StartHost.findText(running.getWindow().getWindow().getDecorView(), "The assistant is not available right now.").getParent()).getVisibility() == View.VISIBLE);
        assertFalse(shown(reopened).contains("one too many"));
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
