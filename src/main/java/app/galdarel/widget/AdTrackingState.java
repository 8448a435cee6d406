/*
 * Holds the state that interstitial ad callbacks share. The network and content type are written
 * when an ad loads, and later impression and click events read them back. It also holds the
 * analytics holder, a coroutine scope built from the given main dispatcher, and an event stream
 * that is exposed read-only as events.
 */
package app.galdarel.widget;

import androidx.work.h0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AdTrackingState {

    public final AnalyticsHolder analytics;
    public String network;
    public String adContentType;
    public String screenType;
    public final CoroutineScope scope;
    public final MutableSharedFlow<Object> mutableEvents;
    public final SharedFlow<Object> events;

    public AdTrackingState(AnalyticsHolder analyticsHolder, MainCoroutineDispatcher mainDispatcher) {
        this.analytics = analyticsHolder;
        network = "";
        adContentType = "";
        screenType = "";
        scope = h0_2.c(com.bumptech.glide.c_2.v0(h0_2.f(), mainDispatcher));
        // No replay and no extra buffer: an emit suspends until every subscriber has taken the
        // value, and a value emitted with no subscribers is dropped.
        mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        events = FlowKt.asSharedFlow(mutableEvents);
    }
}
