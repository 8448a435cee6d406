/*
 * Fetches the client configuration for a client id and, when one comes back, records the sync at
 * the given version, stores the config as JSON, reloads it and may mark the data-collection prompt
 * as shown. The constructor sets none of the four public fields, so they must be assigned before
 * applySyncDiff runs.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.sync.api.SyncDataApi;
import activation.DataCollectionPolicy;
import activation.OnboardingPreferences;

import java.util.List;

public final class FullSyncTask extends FullSyncTask2 {
    public ClientConfigHolder clientConfigLoader;
    public DataCollectionPolicy collectData;
    public OnboardingPreferences activationHistory;
    public SyncDataApi syncDataApi;

    public FullSyncTask(SyncCampaign dataComponent, Function0 supplier) {
        super(dataComponent, supplier);
    }

    @Override
    public final void applySyncDiff(String clientId, String version) {
        ClientConfigHolder clientConfigLoader = this.clientConfigLoader;
        try {
            SyncLog.info("Perform full sync for client config");
            // A null body, or a null result from Z1, ends the method with no preference, config or
            // flag changed.
            List<ApiClientConfig> list = this.syncDataApi.fetchClientConfigs(clientId).execute().body();
            if (list != null) {
                ApiClientConfig apiClientConfig = (ApiClientConfig) ol.t_2.Z1(list);
                if (apiClientConfig != null) {
                    // The sync is recorded before the new config is stored and reloaded; the config
                    // now stands at the fetched ref, its current and latest ref.
                    getHelper().saveSyncPreference(version, version, version);
                    ClientPreferences preferences = clientConfigLoader.preferences;
                    String configJson = preferences.clientConfigJson.toJson(apiClientConfig);
                    preferences.clientConfig.setValue(configJson);
                    clientConfigLoader.loadConfig();
                    DataCollectionPolicy collectData = this.collectData;
                    // The flag is set only when the policy says to ask for the fetched
                    // advancedTracking value; otherwise activationHistory is left as it was.
                    if (collectData.shouldAskDataCollection(apiClientConfig.advancedTracking)) {
                        this.activationHistory.setDataCollectShown(true);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Failures from the request or from storing are rethrown as they are, unchecked.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
