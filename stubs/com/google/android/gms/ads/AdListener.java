// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener), which no registry here serves.
package com.google.android.gms.ads;

/** Ad lifecycle callbacks; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
