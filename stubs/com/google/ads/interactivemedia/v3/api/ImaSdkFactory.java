// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.ImaSdkFactory), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/** Creates the SDK's objects. */
public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() { return INSTANCE; }

    public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        return new AdDisplayContainer(container, player);
    }

    public ImaSdkSettings createImaSdkSettings() { return new ImaSdkSettings(); }

    public AdsRenderingSettings createAdsRenderingSettings() { return new AdsRenderingSettings(); }

    public CompanionAdSlot createCompanionAdSlot() { return new CompanionAdSlot(); }

    public AdsRequest createAdsRequest() { return new AdsRequest(); }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        // Unlike the IMA SDK's loader, this one loads no ads and answers each request with a VAST
        // empty-response error.
        return new AdsLoader(context, settings, container);
    }
}
