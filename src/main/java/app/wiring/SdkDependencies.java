/*
 * Bundles the no-network interceptor, the b_2 value and the SDK config into one immutable holder.
 * Its constructor rejects a null for any of the three before assigning, so all fields are always
 * set.
 */
package app.wiring;

import com.qualeren.sdk.MochaSdkConfig;

import app.util.Checks;

import app.core.NetworkConnectivityInterceptor;

import yp.b_2;

public final class SdkDependencies {
    public final NetworkConnectivityInterceptor noNetworkInterceptor;
    public final b_2 loggingInterceptor;
    public final MochaSdkConfig monetizationConfig;

    public SdkDependencies(NetworkConnectivityInterceptor noNetworkInterceptor, b_2 loggingInterceptor, MochaSdkConfig monetizationConfig) {
        Checks.checkNotNullParameter(noNetworkInterceptor, "noNetworkInterceptor");
        Checks.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Checks.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        this.noNetworkInterceptor = noNetworkInterceptor;
        this.loggingInterceptor = loggingInterceptor;
        this.monetizationConfig = monetizationConfig;
    }
}
