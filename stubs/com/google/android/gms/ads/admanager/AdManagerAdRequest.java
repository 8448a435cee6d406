// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager.AdManagerAdRequest), which no registry here serves.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** An Ad Manager request: an ad request with custom targeting. */
public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AdRequest.Builder {
        public Builder() {
        }

        public Builder addCustomTargeting(String key, String value) {
            putCustomTargeting(key, value);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
