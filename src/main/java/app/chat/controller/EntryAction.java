/*
 * A one-argument function that acts on a chat entry for a ChatPresenter, with mode choosing the
 * action. Mode 0 copies the message text to the clipboard and posts a "copy" analytics event. Any
 * other mode replaces the text in the app's connected field with the message, posts a
 * "paste_above" event and clears the navigator's task stack. Both events carry the tooltip task's
 * screen types and the message's topic id as session_id. invoke casts its argument to ChatItem,
 * forwards it to handle and returns Unit.
 */
package app.chat.controller;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.inputmethod.InputConnection;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.device2.AnalyticsImpl;
import app.util.Checks;
import app.support.SdkHelpers;
import kotlin.jvm.functions.Function1;
import ime.EditorImpl;
import app.keyboard.components.TaskStack;
import app.messages.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import tooltips.TooltipTask;
import analytics.Analytics;

public final class EntryAction extends Lambda implements Function1 {
    public final ChatPresenter state;

    public final int mode;

    public EntryAction(final ChatPresenter state, final int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    public final void handle(final ChatItem entry) {
        final SdkHelpers factory = AnalyticsEvent.Companion;
        final ChatPresenter state = this.state;
        final int mode = this.mode;
        switch (mode) {
            case 0:
                Checks.checkParameterNotNull(entry, "entry");
                // Every entry passed here must be a MessageItem. Any other ChatItem fails this
                // cast with a ClassCastException.
                final MessageItem item = (MessageItem) entry;
                final SessionViewModel viewModel = state.viewModel;
                viewModel.getClass();
                final TooltipTask tooltipTask = state.tooltipTask;
                Checks.checkParameterNotNull(tooltipTask, "tooltipTask");
                final ChatMessage message = item.message;
                final ClipboardManager clipboardManager = viewModel.clipboard;
                // Without a clipboard manager the copy is skipped, but the analytics event below
                // is still posted.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("JalbedorTextTooltip", message.text));
                }
                final String topicId = message.topicId;
                final Analytics sessionAnalytics = viewModel.analytics;
                sessionAnalytics.getClass();
                Checks.checkParameterNotNull(topicId, "topicId");
                final AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(factory, "copy", AnalyticsScreen.JALBEDOR_TEXT_TOOLTIP, null, null, 12);
                event.put("screen_types", tooltipTask.screenTypes);
                event.put("session_id", topicId);
                ((AnalyticsImpl) sessionAnalytics).postEvent(event, false);
                return;
            default:
                Checks.checkParameterNotNull(entry, "entry");
                final MessageItem item2 = (MessageItem) entry;
                final SessionViewModel viewModel2 = state.viewModel;
                viewModel2.getClass();
                final TooltipTask tooltipTask2 = state.tooltipTask;
                Checks.checkParameterNotNull(tooltipTask2, "tooltipTask");
                final ChatMessage message2 = item2.message;
                final String text = message2.text;
                final EditorImpl editor = (EditorImpl) viewModel2.editor;
                editor.getClass();
                Checks.checkParameterNotNull(text, "text");
                // InputMethodService returns null here when no editor is connected to the
                // keyboard.
                final InputConnection inputConnection = editor.service.getCurrentInputConnection();
                Checks.checkNotNullObject(inputConnection);
                // Ends any active composition first, so the delete and commit below act on
                // committed text rather than a composing span.
                inputConnection.finishComposingText();
                // Replace the whole field content with the message text
                inputConnection.deleteSurroundingText(Integer.MAX_VALUE, Integer.MAX_VALUE);
                // A positive cursor position counts from the end of the inserted text. Because the
                // field was emptied first, the cursor ends after the pasted message.
                inputConnection.commitText(text, text.length());
                final Analytics sessionAnalytics2 = viewModel2.analytics;
                sessionAnalytics2.getClass();
                final String topicId2 = message2.topicId;
                Checks.checkParameterNotNull(topicId2, "topicId");
                final AnalyticsEvent event2 = SdkHelpers.buildButtonTappedEventWithDefaults(factory, "paste_above", AnalyticsScreen.JALBEDOR_TEXT_TOOLTIP, null, null, 12);
                event2.put("screen_types", tooltipTask2.screenTypes);
                event2.put("session_id", topicId2);
                ((AnalyticsImpl) sessionAnalytics2).postEvent(event2, false);
                ((TaskStack) viewModel2.navigator).clear();
        }
    }

    @Override
    public final Object invoke(final Object p1) {
        final Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        switch (mode) {
            case 0:
                this.handle((ChatItem) p1);
                return unit;
            default:
                this.handle((ChatItem) p1);
                return unit;
        }
    }
}
