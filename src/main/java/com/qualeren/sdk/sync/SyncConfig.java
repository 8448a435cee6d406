/*
 * Holds a ClientPreferences and a ClientConfigHolder in final fields, each passed through gg.h_2.i
 * before assignment.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;

/**
 * Holds the preferences and client config loader used for syncing.
 */
public final class SyncConfig {

    public final ClientPreferences preferences;
    public final ClientConfigHolder clientConfigLoader;

    static {
        // Runs once, when the class is first initialized; the returned value is not stored.
        gq.e_2.a(0, gg.h_2.G(60, 1L));
    }

    public SyncConfig(final ClientPreferences preferences,
            final ClientConfigHolder clientConfigLoader) {
        gg.h_2.i(preferences, "preferences");
        gg.h_2.i(clientConfigLoader, "clientConfigLoader");
        this.preferences = preferences;
        this.clientConfigLoader = clientConfigLoader;
    }
}
