/*
 * Backs the live-score keyboard button. The constructor sets its icon and label, hands itself to
 * the screen model as its button and registers for lifecycle events, so onStart starts the refresh
 * timer and onStop cancels it. activate logs a button event tagged by notification state, pushes
 * the screen model onto the navigator's task stack and cancels the timer. The constructor,
 * activate and each tick all cast viewModelProvider's value.
 */
package livescore;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.device2.AnalyticsImpl;
import app.keyboard.components.ButtonState;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.Task;
import app.keyboard.components.TaskStack;
import app.support.SdkHelpers;

public final class LiveScorePresenter extends ButtonState implements LifecycleListener {
    public final Analytics analytics;
    public final Navigator navigator;
    public final jl.a_2 viewModelProvider;
    public final LiveScoreCountdownTimer timer;

    public LiveScorePresenter(Analytics analytics,
                              Navigator navigator,
                              jl.a_2 viewModelProvider,
                              LifecycleOwner lifecycleOwner) {
        super();
        gg.h_2.i(analytics, "analytics");
        gg.h_2.i(navigator, "navigator");
        gg.h_2.i(lifecycleOwner, "lifecycleOwner");
        this.analytics = analytics;
        this.navigator = navigator;
        this.viewModelProvider = viewModelProvider;
        // Created before the presenter registers itself below, so onStart always finds a timer.
        this.timer = new LiveScoreCountdownTimer(this);
        setIconResId(R.drawable.mocha_live_score_icon);
        setLabelResId(R.string.mocha_livescore_live_match);

        // Casts to LiveScorePresenter2 only to set its button field; any other type throws here.
        LiveScorePresenter2 model = (LiveScorePresenter2) (LiveScoreScreen) viewModelProvider.get();

        model.button = this;

        // lifecycleOwner must also be a LifecycleListenerRegistry, or construction fails at this
        // cast.
        LifecycleListenerRegistry registry = (LifecycleListenerRegistry) lifecycleOwner;

        registry.addLifecycleListener(this);
    }

    @Override
    public final void activate() {
        // notificationCount comes from ButtonState: 0 gives "notification_off", and any other
        // value, such as 3, gives "notification_on".
        String state = notificationCount == 0 ? "notification_off" : "notification_on";

        ((AnalyticsImpl) this.analytics).postEvent(
                SdkHelpers.createEvent(AnalyticsEvent.Companion,
                        "livescore",
                        AnalyticsScreen.BUTTON,
                state,
                null, 8),
                false);

        Object model = this.viewModelProvider.get();
        gg.h_2.h(model, "get(...)");
        Task task = (Task) model;

        TaskStack stack = (TaskStack) this.navigator;
        stack.push(task);
        // Once the screen is pushed, ticks stay off until the next onStart.
        this.timer.cancel();
    }

    @Override
    public final void onDetach() {}

    @Override
    public final void onCreate() {}

    @Override
    public final void onStart() {
        timer.start();
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onRestart() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onStop() {
        timer.cancel();
    }

    @Override
    public final void onDestroy() {}
}
