package com.qualeren.sdk.internal.repository.clientconfig;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

/**
 * Both fields start null; the owner must assign them before use.
 */
public final class ClientConfigStore implements com.qualeren.sdk.MochaSdkProperties {
    public ClientPreferences settingsStore;
    public ClientConfigHolder configValues;

    /** The synced config's advanced_tracking; false when no config is stored or it names none. */
    @Override
    public boolean getAdvancedTracking() {
        com.qualeren.sdk.internal.framework.api.response.ApiClientConfig config = settingsStore.getClientConfig();
        return config != null && Boolean.TRUE.equals(config.advancedTracking);
    }

    /** The in-keyboard search format of the user's locale, else of the base config (ClientConfig.assetsUrl). */
    @Override
    public String getIkbSearchUrlFormat() {
        return configValues.getConfig().assetsUrl;
    }
}
