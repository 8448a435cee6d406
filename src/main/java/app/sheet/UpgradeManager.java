/*
 * Central object for the upgrade feature. Its constructor stores the dispatchers, preferences,
 * clock, link navigation, analytics, SDK config, config supplier and ad-free status, then creates
 * an event flow, a coroutine scope built on appScope, and a state flow. Each flow is also exposed
 * through a second field that refers to the same object. The helpers derive the expiration in
 * milliseconds from the current config and build an analytics screen tagged with the ad-free
 * state.
 */
package app.sheet;

import app.device.DeviceClock;
import app.util.Intrinsics;
import kotlin.time.DurationKt;
import com.qualeren.sdk.MochaSdkConfig;
import timing.Duration;
import kotlin.time.DurationUnit;
import config.ConfigSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import analytics.Analytics;
import analytics.AnalyticsScreen;
import callbacks.Action0;

public final class UpgradeManager {
    public final AdFreeSource adFreeStatus;
    public final CoroutineDispatcher appScope;
    public final AnalyticsProvider analyticsHolder;
    public final Analytics analytics;
    public final MochaSdkConfig mochaSdkConfig;
    public final LinkNavigator linkNavigator;
    public final Action0 configStore;
    public final MutableSharedFlow upgradeEvents;
    public final MutableSharedFlow upgradeEventsFlow;
    public final PrefsSource prefs;
    public final Clock clock;
    public final CoroutineDispatcher backgroundScope;
    public final CoroutineScope scope;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowView;

    public UpgradeManager(CoroutineDispatcher appScope, CoroutineDispatcher backgroundScope, AdsPreferences prefs, DeviceClock clock, LinkNavigatorHolder linkNavigator, AnalyticsHolder analyticsHolder, MochaSdkConfig mochaSdkConfig, ConfigSource configStore, AdFreeStatus adFreeStatus, Analytics analytics) {
        // Only these two arguments are checked for null; the rest are stored as passed.
        Intrinsics.checkNotNullParameter(mochaSdkConfig, "mochaSdkConfig");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.appScope = appScope;
        this.backgroundScope = backgroundScope;
        this.prefs = prefs;
        this.clock = clock;
        this.linkNavigator = linkNavigator;
        this.analyticsHolder = analyticsHolder;
        this.mochaSdkConfig = mochaSdkConfig;
        this.configStore = configStore;
        this.adFreeStatus = adFreeStatus;
        this.analytics = analytics;

        // With no replay and no extra buffer under SUSPEND, an emitter waits until every
        // subscriber has taken the event, and an event emitted while nobody is subscribed is lost.
        this.upgradeEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // This field is the same flow object, not a read-only copy, so emitting through either
        // field reaches the same subscribers.
        this.upgradeEventsFlow = upgradeEvents;

        this.scope = androidx.work.h0_2.c(com.bumptech.glide.c_2.v0(appScope, androidx.work.h0_2.f()));
        // The state starts at InfoItemData.INSTANCE, and stateFlowView refers to this same
        // MutableStateFlow.
        this.stateFlow = StateFlowKt.MutableStateFlow(InfoItemData.INSTANCE);
        this.stateFlowView = stateFlow;
    }

    // Configured expiration in milliseconds, or 0 when no config is available.
    public static final long expirationMillis(UpgradeManager manager) {
        // The config is read again on each call. For example, 86400 seconds gives 86,400,000 ms,
        // and a null config gives 0.
        UpgradeConfig config = (UpgradeConfig) manager.configStore.get();
        long millis;
        if (config != null) {
            millis = Duration.toMillis(DurationKt.toDuration(config.expirationSeconds, DurationUnit.SECONDS));
        } else {
            millis = 0L;
        }
        return millis;
    }

    public final AnalyticsScreen currentAnalyticsState() {
        // Tags the screen "state2" when isAdFree returns true and "state1" otherwise, re-reading
        // preferences and config on each call. adFreeStatus must actually be an AdFreeStatus, or
        // the cast throws a ClassCastException.
        return AnalyticsScreen.withState(AnalyticsScreen.SCREEN, ((AdFreeStatus)adFreeStatus).isAdFree() ? "state2" : "state1");
    }
}
