package clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.chat.controller.ChatPresenter;
import app.chat.controller.ChatScreenState;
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
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.goOnline(app);
        running = StartHost.startInputMethod(MochaIME.class);
        running.getCurrentInputConnection().commitText("the quick brown fox", 1);
        shadowOf(Looper.getMainLooper()).idle();

        running.getToolbarView().getSuggestionsView().brandingView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tooltip = running.getToolbarView().findViewById(R.id.jalbedor_text_tooltip_toolbar);
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        assertEquals(View.VISIBLE, StartHost.findText(tooltip, "Rephrase").getVisibility());

        StartHost.findText(tooltip, "Rephrase").performClick();
        ChatPresenter chat = (ChatPresenter) running.getNavigator().peek();
        // the assistant's screen shows the backend's reply to the field's text
        idleUntil(() -> {
            for (Object entry : ((ChatScreenState) chat.viewModel.uiState.getValue()).entries) {
                if ("fox brown quick the".equals(((MessageItem) entry).message.text)) {
                    return true;
                }
            }
            return false;
        });
    }
}
