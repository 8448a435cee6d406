// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdErrorEvent), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

/** Carries an AdError to the error listeners. */
public final class AdErrorEvent {
    private final AdError error;

    public AdErrorEvent(AdError error) { this.error = error; }

    public AdError getError() { return error; }

    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
