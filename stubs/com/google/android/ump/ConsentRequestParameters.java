// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentRequestParameters), which no registry here serves.
package com.google.android.ump;

/** The parameters of a consent info update. */
public final class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    ConsentRequestParameters(Builder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    public static final class Builder {
        ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
