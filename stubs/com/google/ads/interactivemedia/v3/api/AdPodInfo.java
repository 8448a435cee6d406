// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdPodInfo), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

/** Where an ad sits in its pod. */
public interface AdPodInfo {
    int getAdPosition();

    int getTotalAds();
}
