/*
 * Holds the network layer's settings: the user-agent source and a list of custom interceptors,
 * both required to be non-null. userAgent is a separate mutable field that the constructor leaves
 * null.
 */
package com.qualeren.sdk.ml.internal.framework.network;

import java.util.List;

import app.util.Intrinsics;

public final class NetworkConfig {

    public final NetworkUserAgent networkUserAgent;
    public final List customInterceptors;
    public String userAgent;

    public NetworkConfig(NetworkUserAgent networkUserAgent, List customInterceptors) {

        Intrinsics.checkParameterNotNull(networkUserAgent, "networkUserAgent");
        Intrinsics.checkParameterNotNull(customInterceptors, "customInterceptors");
        this.networkUserAgent = networkUserAgent;
        this.customInterceptors = customInterceptors;
    }
}
