/*
 * Click listener whose behaviour depends on an action number fixed at construction and that acts
 * on one ChatViewModel. Actions 0 and 1 only hide the owner's views handler. Action 2 hides it
 * too, tracks a "clearchat" button event tagged with the current topic id, then hands a new
 * FetchMessagesAction and the view model's scope to com.bumptech.glide.d_2.L0. Any other action
 * number skips hiding and hands a new ReloadAction to that same call.
 */
package app.chat.controller;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.keyboard.components.ViewsHandler;
import analytics.Analytics;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final ChatViewModel owner;

    public ClickHandler(ChatViewModel fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, 1 or 2, including negative numbers, takes the default reload
        // branch.
        int i = this.action;
        ChatViewModel owner = this.owner;

        switch (i) {
            case 0:
            case 1:
                gg.h_2.i(owner, "this$0");
                ((ViewsHandler) owner.viewsHandler).hide();
                return;
            case 2:
                gg.h_2.i(owner, "this$0");
                ((ViewsHandler) owner.viewsHandler).hide();
                JalbedorTextViewModel viewModel = owner.viewModel;
                String sessionId = viewModel.repository.topicModel.getTopicId();
                Analytics analytics = viewModel.analytics;
                // The getClass call only dereferences analytics, so a null analytics object fails
                // here before the event is built.
                analytics.getClass();
                AnalyticsEvent event = new AnalyticsEvent("openai_button_tapped", 4);
                event.put("name", "clearchat");
                event.put("screen_name", AnalyticsScreen.CHAT_SCREEN.name);
                // The topic id read at step 41 is sent as session_id, so the event reflects the
                // topic open at click time, before the fetch runs.
                event.put("session_id", sessionId);
                analytics.track(event);
                FetchMessagesAction fetchMessagesAction = new FetchMessagesAction(viewModel);
                com.bumptech.glide.d_2.L0(viewModel.scope, null, 0, fetchMessagesAction, 3);
                return;
            default:
                gg.h_2.i(owner, "this$0");
                JalbedorTextViewModel model = owner.viewModel;
                com.bumptech.glide.d_2.L0(model.scope, null, 0, new ReloadAction(model), 3);
                return;
        }
    }
}
