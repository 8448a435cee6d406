/*
 * Posts app lifecycle analytics events. Each ON_RESUME sends "our_app_launch" the first time for
 * this tracker and "our_app_foreground" after that; each ON_STOP sends "our_app_background". The
 * event is turned into a branch number through LifecycleEventMapping's table.
 */
package app.device2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import analytics.AnalyticsEvent;

public final class AppLaunchTracker implements LifecycleEventObserver {
    public final Analytics analytics;
    /**
     * Starts true and is cleared on the first ON_RESUME, so only that first resume is reported as
     * a launch.
     */
    public boolean firstLaunch;

    public AppLaunchTracker(Analytics analytics) {
        this.analytics = analytics;
        this.firstLaunch = true;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        // Every event other than ON_RESUME and ON_STOP maps to 0 and posts nothing.
        final int n = LifecycleEventMapping.EVENT_SWITCH_MAP[event.ordinal()];
        boolean b = true;
        if (n == 1) {
            if (this.firstLaunch) {
                this.firstLaunch = false;
                b = false;
            } else {
                b = true;
            }
            final AnalyticsEvent analyticsEvent = new AnalyticsEvent(b ? "our_app_foreground" : "our_app_launch", 4);
            final Analytics analytics = this.analytics;
            ((AnalyticsImpl)analytics).postEvent(analyticsEvent, false);
        } else if (n == 2) {
            final AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("our_app_background", 4);
            final Analytics analytics2 = this.analytics;
            ((AnalyticsImpl)analytics2).postEvent(analyticsEvent2, false);
        }
    }
}
