// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdsLoader), which no registry here serves.
// It loads no ads: each request is answered, on the main thread, with a VAST empty-response error.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Requests ads and reports them (or an error) to its listeners. */
public final class AdsLoader {
    private final Context context;
    private final ImaSdkSettings settings;
    private final AdDisplayContainer container;
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    AdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        this.context = context;
        this.settings = settings;
        this.container = container;
    }

    public ImaSdkSettings getSettings() { return settings; }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) { errorListeners.add(listener); }

    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) { errorListeners.remove(listener); }

    public void addAdsLoadedListener(AdsLoadedListener listener) { loadedListeners.add(listener); }

    public void removeAdsLoadedListener(AdsLoadedListener listener) { loadedListeners.remove(listener); }

    /** The stand-in has no VAST parser or ad server: every request ends in an empty-response error. */
    public void requestAds(AdsRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdErrorEvent event = new AdErrorEvent(new AdError(AdError.AdErrorType.LOAD,
                    AdError.AdErrorCode.VAST_EMPTY_RESPONSE, "No ads in the response"));
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(event);
            }
        });
    }

    public void release() {
        errorListeners.clear();
        loadedListeners.clear();
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
