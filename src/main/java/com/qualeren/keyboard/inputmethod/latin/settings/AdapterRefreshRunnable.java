/*
 * Runnable that, when run, takes the ExpandableRecyclerView held in the repository's
 * impressionsUpdater field and, if that view has an adapter, calls adapter.a.d with 0, the current
 * size of the SettingsView item list, and null.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.sdk.internal.framework.database.AnalyticsRepository;

import n4.w0_2;

public final class AdapterRefreshRunnable implements Runnable {
    public final AnalyticsRepository binding;
    public final SettingsView view;

    public AdapterRefreshRunnable(AnalyticsRepository analyticsRepository, SettingsView settingsView) {
        this.binding = analyticsRepository;
        this.view = settingsView;
    }

    @Override
    public final void run() {
        AnalyticsRepository analyticsRepository = this.binding;
        SettingsView settingsView = this.view;
        // The cast throws ClassCastException if impressionsUpdater holds a non-null object of
        // another type.
        ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) analyticsRepository.impressionsUpdater;
        w0_2 adapter = (w0_2) expandableRecyclerView.getAdapter();
        if (adapter != null) {
            // The size is read at run time, not when the runnable is built, so items added in
            // between are counted.
            adapter.a.d(0, settingsView.items.size(), null);
        }
    }
}
