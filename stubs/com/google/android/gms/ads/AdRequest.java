// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), which no registry here serves.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The targeting and network extras of one ad request. */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final Map<Class<?>, Bundle> networkExtras;
    private final Map<String, String> customTargeting;

    protected AdRequest(Builder builder) {
        this.networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
        this.customTargeting = Collections.unmodifiableMap(new HashMap<>(builder.customTargeting));
    }

    /** The extras given for an adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    /** Custom targeting key-values (set through the Ad Manager builder). */
    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        final Map<String, String> customTargeting = new HashMap<>();

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        /** Adds one custom targeting key-value (used by the Ad Manager builder). */
        protected void putCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
