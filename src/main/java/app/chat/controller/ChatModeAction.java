/*
 * A no-argument function object that runs one of two reactions on a ChatPresenter, chosen by mode.
 * Mode 0 turns stack-from-end off on the chat list. It then posts a "retry" button-tapped
 * analytics event tagged with the tooltip task's screen types and the stored topic id, and hands a
 * new ObserveTaskAction to d_2.L0 together with the view model's scope and main dispatcher. Every
 * other mode turns stack-from-end on and scrolls the list to its last item. invoke only forwards
 * to runAction and returns Unit.
 */
package app.chat.controller;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualeren.sdk.internal.SdkRuntime;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.device2.AnalyticsImpl;
import app.databinding2.JalbedorTextBinding;
import app.util.Checks;
import app.support.SdkHelpers;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import state.SdkState;
import tooltips.TooltipTask;
import analytics.Analytics;

public final class ChatModeAction extends Lambda implements Function0 {
    public final ChatPresenter state;

    /**
     * 0 selects the retry path. Any other value, not just 1, selects the scroll-to-end path,
     * because runAction switches with default.
     */
    public final int mode;

    public ChatModeAction(final ChatPresenter state, final int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    public final void runAction() {
        final ChatPresenter state = this.state;
        final int mode = this.mode;
        switch (mode) {
            case 0:
                final JalbedorTextBinding binding = state.binding;
                // When binding or its list is null, only the layout step is skipped. The analytics
                // event and the L0 call below still run.
                if (binding != null) {
                    final JalbedorTextChatView list = (JalbedorTextChatView) binding.list;
                    if (list != null) {
                        final SdkState sdkState = SdkRuntime.state;
                        final RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
                        LinearLayoutManager manager;
                        // Only a LinearLayoutManager has stack-from-end. Any other manager, or
                        // none, leaves the list's layout as it is.
                        if (layoutManager instanceof LinearLayoutManager) {
                            manager = (LinearLayoutManager) layoutManager;
                        } else {
                            manager = null;
                        }
                        if (manager != null) {
                            // Items are laid out from the top again instead of being anchored to
                            // the bottom edge.
                            manager.setStackFromEnd(false);
                        }
                    }
                }
                final SessionViewModel viewModel = state.viewModel;
                // Calling getClass dereferences viewModel, so a null view model fails here with a
                // NullPointerException before any analytics work.
                viewModel.getClass();
                final TooltipTask tooltipTask = state.tooltipTask;
                Checks.checkParameterNotNull(tooltipTask, "tooltipTask");
                final Analytics sessionAnalytics = viewModel.analytics;
                sessionAnalytics.getClass();
                final AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "retry", AnalyticsScreen.JALBEDOR_TEXT_TOOLTIP, null, null, 12);
                event.put("screen_types", tooltipTask.screenTypes);
                // The topic id comes from the "topic_id" preference. When it is absent, the event
                // goes out without a session_id entry.
                final String topicId = viewModel.localStorage.sharedPreferences.getString("topic_id", null);
                if (topicId != null) {
                    event.put("session_id", topicId);
                }
                ((AnalyticsImpl) sessionAnalytics).postEvent(event, false);
                com.bumptech.glide.d_2.L0(viewModel.scope, viewModel.mainDispatcher, 0, new ObserveTaskAction(viewModel, tooltipTask), 2);
                return;
            default:
                final JalbedorTextBinding binding2 = state.binding;
                if (binding2 != null) {
                    final JalbedorTextChatView list2 = (JalbedorTextChatView) binding2.list;
                    if (list2 != null) {
                        final SdkState sdkState = SdkRuntime.state;
                        final RecyclerView.LayoutManager layoutManager = list2.getLayoutManager();
                        LinearLayoutManager manager2;
                        if (layoutManager instanceof LinearLayoutManager) {
                            manager2 = (LinearLayoutManager) layoutManager;
                        } else {
                            manager2 = null;
                        }
                        if (manager2 != null) {
                            // Anchoring to the bottom keeps the newest items in view as the list
                            // grows or shrinks.
                            manager2.setStackFromEnd(true);
                        }
                        final RecyclerView.Adapter adapter = list2.getAdapter();
                        if (adapter != null) {
                            // With 5 items lastPosition is 4 and the list jumps there. An empty
                            // adapter gives -1, so no scroll is made.
                            final int lastPosition = adapter.getItemCount() - 1;
                            if (lastPosition >= 0) {
                                list2.scrollToPosition(lastPosition);
                            }
                        }
                    }
                }
        }
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        switch (mode) {
            case 0:
                this.runAction();
                return unit;
            default:
                this.runAction();
                return unit;
        }
    }
}
