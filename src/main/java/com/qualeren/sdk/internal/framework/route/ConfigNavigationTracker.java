/*
 * Holds a ClientConfigHolder and a Navigation together with its own clicks stream, a new
 * PendingLiveData created per instance; it declares no methods, so any use goes through its public
 * fields.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.PendingLiveData;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

public final class ConfigNavigationTracker {
    public final PendingLiveData clicks;
    public final ClientConfigHolder clientConfigLoader;
    public final Navigation navigation;

    public ConfigNavigationTracker(ClientConfigHolder clientConfigLoader, Navigation navigation) {
        this.clientConfigLoader = clientConfigLoader;
        this.navigation = navigation;
        this.clicks = new PendingLiveData();
    }
}
