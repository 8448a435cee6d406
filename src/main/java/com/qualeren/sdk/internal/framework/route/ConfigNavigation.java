/*
 * Holds a ClientConfigHolder together with a Navigation so both can be passed around as one
 * object; it declares no behaviour of its own.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

public final class ConfigNavigation {

    public final ClientConfigHolder clientConfigLoader;
    public final Navigation navigation;

    public ConfigNavigation(ClientConfigHolder clientConfigLoader, Navigation navigation) {
        this.clientConfigLoader = clientConfigLoader;
        this.navigation = navigation;
    }

}
