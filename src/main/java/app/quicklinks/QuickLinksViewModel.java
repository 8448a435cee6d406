/*
 * Holds the state behind QuickLinksView: the quick-links source, an analytics sink, and itemsFlow,
 * which the view collects to fill its list. items and the initial value of itemsFlow are the same
 * empty list. The scope is built from the given dispatcher and its own new job, so the view can
 * cancel its children without touching its own scope.
 */
package app.quicklinks;

import androidx.work.h0_2;

import java.util.List;

import analytics.Analytics;

import app.util.Intrinsics;

import kotlin.collections.EmptyList;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.CoroutineScope;

public final class QuickLinksViewModel {
    public final Analytics analytics;
    public List items;
    public final MutableStateFlow itemsFlow;
    /**
     * Declared as FixtureTab, but QuickLinksView casts it back to QuickLinksSource to read
     * quickLinks; the constructor only accepts a QuickLinksSource, so that cast holds.
     */
    public final FixtureTab quickLinksRepo;
    public final CoroutineScope scope;

    public QuickLinksViewModel(CoroutineDispatcher ioDispatcher, QuickLinksSource quickLinksSource, Analytics analytics2) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(analytics2, "analytics");
        this.quickLinksRepo = quickLinksSource;
        this.analytics = analytics2;
        this.itemsFlow = StateFlowKt.MutableStateFlow(this.items = EmptyList.INSTANCE);
        this.scope = h0_2.c(c_2.v0(ioDispatcher, h0_2.f()));
    }
}
