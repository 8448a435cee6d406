package app.preferences;

import android.content.Context;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import storage.ItemStorage;

/**
 * The assistant's analytics (ServiceFactory index 20): the assistant parts post to it, and it
 * hands each event on to the app's analytics store. It keeps the assistant's local storage and
 * the application context the graph builds it with.
 */
public final class PreferencesSyncManager implements Analytics {
    public final Analytics analytics;
    public final ItemStorage storage;
    public final Context context;

    public PreferencesSyncManager(Analytics analytics, ItemStorage storage, Context context) {
        this.analytics = analytics;
        this.storage = storage;
        this.context = context;
    }

    @Override
    public void postEvent(AnalyticsEvent event, boolean onlyOnce) {
        analytics.postEvent(event, onlyOnce);
    }
}
