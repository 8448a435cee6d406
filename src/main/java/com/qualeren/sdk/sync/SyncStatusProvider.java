/*
 * Builds SyncStatus snapshots from stored sync records and live table row counts, one SyncData per
 * campaign. The constructor registers a SyncPreferenceListener on the preferences, so a change to
 * a sync campaign's key leads back to this provider, and finalize removes that listener again.
 */
package com.qualeren.sdk.sync;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.lifecycle.r0_2;

import com.qualeren.sdk.SyncData;
import com.qualeren.sdk.SyncStatus;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import java.util.Objects;

public final class SyncStatusProvider {
    public final ClientPreferences preferences;
    public final MochaDatabaseProvider proxy;
    public final r0_2 statusLiveData;

    public final SyncPreferenceListener listener;

    public SyncStatusProvider(ClientPreferences preferences, MochaDatabaseProvider proxy, r0_2 syncStatusLiveData) {
        this.preferences = preferences;
        this.proxy = proxy;
        this.statusLiveData = syncStatusLiveData;
        this.listener = new SyncPreferenceListener(this);
        // The listener stays registered for the life of this object and is removed only in
        // finalize.
        preferences.listeners.add(listener);
    }

    /**
     * Arguments follow SyncStatus's constructor order. Each readSyncData runs a row count, so one
     * call makes thirteen database counts.
     */
    public final SyncStatus getSyncStatus() {
        return new SyncStatus(readSyncData(SyncCampaign.ADVERTS),
            readSyncData(SyncCampaign.BANNERS),
            readSyncData(SyncCampaign.BRANDS),
            readSyncData(SyncCampaign.BRANDS_KEYWORDS),
            readSyncData(SyncCampaign.CONFIG),
            readSyncData(SyncCampaign.FILTER_WORDS),
            readSyncData(SyncCampaign.KEYBOARD_THEMES),
            readSyncData(SyncCampaign.PRODUCTS),
            readSyncData(SyncCampaign.PRODUCTS_KEYWORDS),
            readSyncData(SyncCampaign.QUICK_LINKS),
            readSyncData(SyncCampaign.TRIGGERS),
            readSyncData(SyncCampaign.SUGGESTIONS),
            readSyncData(SyncCampaign.VIBES));
    }

    // Picks the row counter by the campaign's ordinal.
    public final SyncData readSyncData(SyncCampaign campaign) {
        // Counters are matched to ordinals by position, so adding or reordering SyncCampaign
        // constants changes which table a campaign reports. Case 4 uses EMPTY, and an
        // ordinal above 12 throws.
        switch (campaign.ordinal()) {
            case 0: return buildSyncData(campaign, RowCounter.ADVERTS);
            case 1: return buildSyncData(campaign, RowCounter.BANNERS);
            case 2: return buildSyncData(campaign, RowCounter.BRANDS);
            case 3: return buildSyncData(campaign, RowCounter.BRAND_KEYWORDS);
            case 4: return buildSyncData(campaign, RowCounter.EMPTY);
            case 5: return buildSyncData(campaign, RowCounter.FILTER_WORDS);
            case 6: return buildSyncData(campaign, RowCounter.KEYBOARD_THEMES);
            case 7: return buildSyncData(campaign, RowCounter.PRODUCTS);
            case 8: return buildSyncData(campaign, RowCounter.PRODUCT_KEYWORDS);
            case 9: return buildSyncData(campaign, RowCounter.QUICK_LINKS);
            case 10: return buildSyncData(campaign, RowCounter.TRIGGERS);
            case 11: return buildSyncData(campaign, RowCounter.SUGGESTIONS);
            case 12: return buildSyncData(campaign, RowCounter.VIBES);
            default: throw new s1_2(0, 0);
        }
    }

    /**
     * The row count is taken whether or not a record exists. With a record, the result carries
     * syncUtcTime and is up to date when latestRef equals currentRef, which includes both being
     * null. Without a record it reports time 0 and not up to date; for example, an empty table
     * gives (0, 0, false).
     */
    public final SyncData buildSyncData(SyncCampaign campaign, RowCounter counterMethod) {
        SyncPreference preference = preferences.getSyncPreference(campaign.key);
        MochaDatabaseProvider proxy = this.proxy;

        if (preference != null) {
            // The counter's result is read through Number, so any boxed numeric type works and is
            // narrowed to int.
            int rowCount = ((Number) counterMethod.invoke(proxy.getDatabase())).intValue();

            boolean isUpToDate = Objects.equals(preference.latestRef, preference.currentRef);
            return new SyncData(preference.syncUtcTime, rowCount, isUpToDate);
        } else {
            int rowCount = ((Number) counterMethod.invoke(proxy.getDatabase())).intValue();
            return new SyncData(0L, rowCount, false);
        }
    }

    /**
     * Unregisters the preference listener.
     */
    @Override
    public final void finalize() {
        preferences.listeners.remove(listener);
    }
}
