// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

/** Carries a loaded AdsManager to the loaded listeners. */
public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();
}
