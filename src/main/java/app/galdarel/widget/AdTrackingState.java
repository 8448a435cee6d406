package app.galdarel.widget;

import androidx.work.h0_2;

import kotlinx.coroutines.MainCoroutineDispatcher;

import scopes.ScopeImpl;

import sharedflows.EventFlows;
import sharedflows.MutableEventFlow;
import sharedflows.ReadOnlyEventFlow;

/**
 * Per-ad state shared across interstitial events. network and adContentType are filled on load;
 * screenType is never set in this class.
 */
public final class AdTrackingState {

    public final AnalyticsHolder analytics;
    public String network;
    public String adContentType;
    public String screenType;
    public final ScopeImpl scope;
    public final MutableEventFlow mutableEvents;
    public final ReadOnlyEventFlow events;

    /**
     * The string fields start empty, and events is a read-only wrapper over mutableEvents.
     */
    public AdTrackingState(AnalyticsHolder analyticsHolder, MainCoroutineDispatcher mainDispatcher) {
        this.analytics = analyticsHolder;
        network = "";
        adContentType = "";
        screenType = "";
        scope = h0_2.c(com.bumptech.glide.c_2.v0(h0_2.f(), mainDispatcher));
        mutableEvents = EventFlows.create(0, 0, null, 7);
        events = new ReadOnlyEventFlow(mutableEvents);
    }
}
