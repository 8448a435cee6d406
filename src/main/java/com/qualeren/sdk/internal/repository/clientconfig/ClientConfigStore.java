package com.qualeren.sdk.internal.repository.clientconfig;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

/**
 * Both fields start null; the owner must assign them before use.
 */
public final class ClientConfigStore {
    public ClientPreferences settingsStore;
    public ClientConfigHolder configValues;
}
