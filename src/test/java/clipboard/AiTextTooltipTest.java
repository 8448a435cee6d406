/*
 * Drives the tooltip session's request path directly. It opens the chat through the clipboard
 * panel so the hub graph exists, takes the session from that graph, and fills the rate limiter
 * with past request times. It then sends two rephrase tasks synchronously and reads the session's
 * UI state after each one. The first request must reach the backend and come back with its words
 * reversed. The second must be refused locally, so the requests the servers recorded are searched
 * for its text.
 */
package clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.chat.controller.ChatScreenState;
import app.chat.controller.JalbedorTextViewModel;
import app.chat.controller.MessageItem;
import app.chat.controller.SessionViewModel;
import app.chat.controller.Unavailability;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servers.StubServers;
import tooltips.RephraseTask;

/** The AI text tooltip session: rephrase over the backend, and the rate limit. */
public class AiTextTooltipTest extends AiTextTools {

    @Test
    public void theTooltipsRephraseShowsTheBackendsReplyAndTheEleventhRequestWithinAMinuteIsRefused() throws Exception {
        // openChat starts the keyboard and creates the clipboard panel, which builds
        // ClipboardComponentHolder.component; the session below is read from that graph, so this
        // has to come first.
        JalbedorTextViewModel chat = openChat().viewModel;
        idleUntil(() -> started(chat));
        SessionViewModel session = (SessionViewModel) ClipboardComponentHolder.component.homeSectionProvider.get();
        // nine requests in the last minute, none in the last second
        long now = System.currentTimeMillis();
        // With i from 1 to 9 the stored times are 5 s, 10 s … 45 s before now: all nine fall
        // inside the last minute, and the newest is 5 s old, clear of the one-second check.
        for (int i = 1; i <= 9; i++) {
            session.repository.getRateLimiter().saveRecentRequests(now - i * 5_000L);
        }

        // runBlocking hands its continuation in as done, so this returns only after sendRequest's
        // suspending work has finished and uiState holds its outcome.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> session.sendRequest(new RephraseTask("the quick brown fox"), done));
        List<String> shown = new ArrayList<>();
        for (Object entry : ((ChatScreenState) session.uiState.getValue()).entries) {
            shown.add(((MessageItem) entry).message.text);
        }
        // The rows' text is passed as the failure message, so a missing reply prints what was
        // shown instead.
        assertTrue(shown.toString(), shown.contains("fox brown quick the"));
        assertFalse(((ChatScreenState) session.uiState.getValue()).error.lastQueryFailed);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> session.sendRequest(new RephraseTask("one more"), done));
        // refused before it is sent: the request fails and the chat shows the session limit
        assertTrue(((ChatScreenState) session.uiState.getValue()).error.lastQueryFailed);
        assertEquals(Unavailability.SESSION_LIMIT, ((ChatScreenState) session.uiState.getValue()).error.unavailability);
        // Each body is cloned before reading so the recorded buffer is left unconsumed.
        for (okhttp3.mockwebserver.RecordedRequest sent : StubServers.start().requestsTo("api.sdk-backend.example")) {
            assertFalse(sent.getBody().clone().readUtf8().contains("one more"));
        }
    }
}
