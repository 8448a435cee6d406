// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader), which no registry here serves.
// It asks no ad network: a request is answered, on the main thread, with placeholder native or
// custom-format ads built from it (PlaceholderAds), or with an "invalid request" LoadAdError when
// it is made wrong.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/** Loads native and custom-format ads for one ad unit. */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final boolean customFormat;
    private final String customFormatId;
    private final NativeCustomFormatAd.OnCustomFormatAdLoadedListener customFormatListener;
    private volatile boolean loading;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
        this.nativeAdListener = builder.nativeAdListener;
        this.customFormat = builder.customFormat;
        this.customFormatId = builder.customFormatId;
        this.customFormatListener = builder.customFormatListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Requests up to maxNumberOfAds ads: as many placeholder native ads, one after another, or one
     * placeholder custom-format ad when only a custom format is asked for.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loading = true;
        boolean custom = nativeAdListener == null && customFormat;
        LoadAdError error = custom ? PlaceholderAds.check(adUnitId, customFormatListener != null
                && customFormatId != null && !customFormatId.isEmpty())
                : PlaceholderAds.check(adUnitId, nativeAdListener != null && maxNumberOfAds > 0);
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            if (custom) {
                customFormatListener.onCustomFormatAdLoaded(PlaceholderAds.customFormatAd(adUnitId, customFormatId));
                return;
            }
            for (int i = 0; i < maxNumberOfAds; i++) {
                nativeAdListener.onNativeAdLoaded(PlaceholderAds.nativeAd(adUnitId));
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        NativeAdOptions nativeAdOptions;
        boolean customFormat;
        String customFormatId;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener customFormatListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder forCustomFormatAd(String customFormatId,
                NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                NativeCustomFormatAd.OnCustomClickListener clickListener) {
            this.customFormat = true;
            this.customFormatId = customFormatId;
            this.customFormatListener = loadedListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
