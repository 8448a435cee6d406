package clipboard;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import app.chat.controller.JalbedorTextViewModel;
import app.keyboard.components.TaskStack;
import app.messages.MessageDao;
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
    }
}
