package clipboard;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.RemoteApiCaller;
import app.chat.controller.ChatViewModel;
import app.chat.controller.SessionViewModel;
import app.di.AppGraph;
import app.keyboard.components.TaskStack;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;

/** The clipboard hub's graph, built when the keyboard creates the AI text chat button. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardComponentHolderTest {

    /** The keyboard running at the end of a test; it is destroyed then, as Android stops it. */
    private MochaIME running;

    private MochaIME startKeyboard() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        running = StartHost.startInputMethod(MochaIME.class);
        return running;
    }

    @After
    public void stopKeyboard() {
        running.onDestroy();
    }

    private static ClipboardPanel createButton(MochaIME ime) {
        return (ClipboardPanel) new ClipboardButtonAdapter().create(ime, ime, new KeyboardToolbarButton());
    }

    @Test
    public void theButtonBuildsTheHubGraphOverTheKeyboardAndItsPanelOpensTheChat() {
        MochaIME ime = startKeyboard();
        ClipboardPanel panel = createButton(ime);

        AppGraph graph = ClipboardComponentHolder.component;
        assertSame(ime, graph.prefsStore);
        // The client's JSON binding is handed on to the assistant's backend caller.
        assertSame(graph.clientIdProvider.get(), ((RemoteApiCaller) graph.sessionManager.get()).moshi);
        // The panel's chat and the tooltip toolbar's session run on the hub's one chat repository
        // and one assistant service.
        assertSame(graph.mainController.get(), panel.viewModel.repository);
        assertSame(graph.feedProvider.get(), ((SessionViewModel) graph.homeSectionProvider.get()).repository);

        panel.activate();
        assertTrue(((TaskStack) ime.getNavigator()).peek() instanceof ChatViewModel);
    }

    @Test
    public void theGraphIsDroppedWithTheKeyboardAndBuiltAnewForTheNextOne() {
        MochaIME ime = startKeyboard();
        createButton(ime);
        AppGraph first = ClipboardComponentHolder.component;
        createButton(ime);
        assertSame(first, ClipboardComponentHolder.component);

        ime.onDestroy();
        assertNull(ClipboardComponentHolder.component);
        MochaIME next = StartHost.startInputMethod(MochaIME.class);
        running = next;
        createButton(next);
        assertNotSame(first, ClipboardComponentHolder.component);
        assertSame(next, ClipboardComponentHolder.component.prefsStore);
    }
}
