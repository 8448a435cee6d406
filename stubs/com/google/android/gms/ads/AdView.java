// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view. This stand-in asks no ad network: a load shows a placeholder banner built from
 * the request (a solid background and the ad unit's name as its text, see PlaceholderAds) and
 * tells the listener, on the main thread; a view without ad unit or size reports "invalid request".
 */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (destroyed) {
                return;
            }
            LoadAdError error = PlaceholderAds.check(adUnitId, adSize != null);
            if (error == null) {
                removeAllViews();
                android.widget.TextView text = new android.widget.TextView(getContext());
                text.setText(adUnitId);
                text.setBackgroundColor(PlaceholderAds.COLOR);
                addView(text, new LayoutParams(-1, -1));
            }
            if (adListener != null) {
                if (error != null) {
                    adListener.onAdFailedToLoad(error);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }
}
