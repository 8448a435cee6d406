package clipboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.controller.ChatPresenter;
import app.chat.controller.JalbedorTextViewModel;
import app.chat.controller.MessageItem;
import app.messages.ChatMessage;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import servers.StubServers;

/** The AI text tools over the assistant backend that the stand-in server host answers; one test class a job (each forks its own JVM: the chat's state outlives one test). */
@RunWith(RobolectricTestRunner.class)
public abstract class AiTextTools {

    MochaIME running;

    @Before
    public void startServers() throws Exception {
        StubServers.start();
    }

    @After
    public void stopKeyboard() {
        running.onDestroy();
    }

    void startKeyboard() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // the device is online
        StartHost.goOnline(app);
        running = StartHost.startInputMethod(MochaIME.class);
    }

    ClipboardPanel openChat() {
        startKeyboard();
        ClipboardPanel panel = (ClipboardPanel) new ClipboardButtonAdapter().create(running, running, new KeyboardToolbarButton());
        panel.activate();
        return panel;
    }

    /** Runs the main looper until the condition holds (the chat's work hops to I/O threads). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Room refuses queries on the main thread. */
    static <T> T onIo(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** The chat's start has shown the stored messages (the welcome rows end with a text). */
    static boolean started(JalbedorTextViewModel chat) {
        List<?> entries = chat.topicState.getValue().entries;
        return !entries.isEmpty() && !((MessageItem) entries.get(entries.size() - 1)).message.text.isEmpty();
    }

    static List<String> texts(List<ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage message : messages) {
            texts.add(message.sender + ":" + message.text);
        }
        return texts;
    }

    View showTooltip() {
        startKeyboard();
        running.getCurrentInputConnection().commitText("the quick brown fox", 1);
        return tooltip();
    }

    /** Selects the field's text and taps the suggestion strip's button, which shows the tooltip toolbar. */
    View tooltip() {
        running.getCurrentInputConnection().setSelection(0, 19);
        shadowOf(Looper.getMainLooper()).idle();

        running.getToolbarView().getSuggestionsView().brandingView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return running.getToolbarView().findViewById(R.id.jalbedor_text_tooltip_toolbar);
    }

    /** The reply's row as the list lays it out on screen, or null. */
    static androidx.recyclerview.widget.RecyclerView.ViewHolder row(ChatPresenter chat, String reply) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = reply(chat, reply) < 0 ? null : ((androidx.recyclerview.widget.RecyclerView) chat.binding.list).findViewHolderForAdapterPosition(reply(chat, reply));
        return row != null && row.itemView.isShown() && row.itemView.getHeight() > 0 ? row : null;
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
