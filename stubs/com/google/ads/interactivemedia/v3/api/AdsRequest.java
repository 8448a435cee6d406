// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdsRequest), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

/** One ads request: an ad tag URL or a VAST response given inline. */
public final class AdsRequest {
    private String adTagUrl;
    private String adsResponse;

    public String getAdTagUrl() { return adTagUrl; }

    public void setAdTagUrl(String url) { this.adTagUrl = url; }

    public String getAdsResponse() { return adsResponse; }

    public void setAdsResponse(String response) { this.adsResponse = response; }
}
