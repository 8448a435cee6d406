// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeCustomFormatAd), which no registry here serves.
package com.google.android.gms.ads.nativead;

import java.util.List;

/** A loaded Ad Manager custom-format ad. The stand-in AdLoader answers with a placeholder (PlaceholderAds). */
public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    List<String> getAvailableAssetNames();

    String getCustomFormatId();

    void performClick(String assetName);

    /** The ad's main media, shown through a MediaView. */
    com.google.android.gms.ads.MediaContent getMediaContent();

    void recordImpression();

    void destroy();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
