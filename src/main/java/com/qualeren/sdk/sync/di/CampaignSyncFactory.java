/*
 * Builds a new DataRefSyncer for each campaign from a shared bundle of providers. Every call asks
 * the five providers for their current values and passes them and the campaign id to h_2.i. It
 * then sets the syncer's fields directly, and nothing is cached between calls.
 */
package com.qualeren.sdk.sync.di;

import android.content.Context;

import com.qualeren.sdk.events.internal.data.DependencyBundle;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.sync.DataRefSyncer;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.api.SyncService;

import app.util.h_2;

public final class CampaignSyncFactory {
    public final DependencyBundle campaignSyncData;

    public CampaignSyncFactory(DependencyBundle campaignSyncData) {
        this.campaignSyncData = campaignSyncData;
    }

    public final DataRefSyncer createCampaignSync(SyncCampaign campaignId) {
        DependencyBundle data = campaignSyncData;
        // Each bundle provider is cast to ml.a_2 before get() is called, so a provider of any
        // other type fails here with ClassCastException.
        Context context = (Context) ((ml.a_2) data.contextProvider).get();
        ClientPreferences preferences = (ClientPreferences) ((ml.a_2) data.preferencesProvider).get();
        SyncDataApi syncDataApi = (SyncDataApi) ((ml.a_2) data.syncDataApiProvider).get();
        SyncService syncDiffApi = (SyncService) ((ml.a_2) data.syncDiffApiProvider).get();
        ClientConfigHolder clientConfigLoader = (ClientConfigHolder) ((ml.a_2) data.clientConfigProvider).get();
        // The campaign id goes through h_2.i only after all five providers have been resolved.
        h_2.i(campaignId, "campaignId");
        h_2.i(context, "context");
        h_2.i(preferences, "preferences");
        h_2.i(syncDataApi, "syncDataApi");
        h_2.i(syncDiffApi, "syncDiffApi");
        h_2.i(clientConfigLoader, "clientConfigLoader");
        DataRefSyncer syncer = new DataRefSyncer();
        syncer.campaignId = campaignId;
        syncer.context = context;
        syncer.preferences = preferences;
        syncer.syncDataApi = syncDataApi;
        syncer.syncDiffApi = syncDiffApi;
        syncer.clientConfigLoader = clientConfigLoader;
        return syncer;
    }
}
