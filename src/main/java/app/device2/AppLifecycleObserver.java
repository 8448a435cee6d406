package app.device2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsEvent;

/** Reports the app coming to the foreground and going to the background to the analytics. */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final AnalyticsImpl analytics;

    public AppLifecycleObserver(AnalyticsImpl analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        analytics.trackEvent(new AnalyticsEvent("our_app_foreground"));
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        analytics.trackEvent(new AnalyticsEvent("our_app_background"));
    }
}
