/*
 * Drives AdMob native ad requests and publishes their progress through two observable values,
 * loadState and adsFlow. loadAds2 reads loadState to decide whether to request. INIT and FAILED
 * load at once, LOADED reloads only after the configured refresh interval, and any other state
 * returns. Each request gets a new result list and BooleanHolder, shared by a NativeAdsListener,
 * an AdLoadListener and an IndexedCallback that all point back at this loader. AdLoadListener
 * fires the open and click listener sets and moves adsFlow into nativeAds.
 */
package app.ads;

import app.refs.BooleanHolder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.admob.AdmobConfig;
import app.admob.SystemTimeProvider;
import app.admob.TimeProvider;

import app.tracking.AnalyticsHolder;

import app.duration.SpanUnit;
import app.duration.TimeSpan;

import analytics.AnalyticsEvent;

import mq.a_2;
import mq.b_2;

import app.nativeads.NativeAdsListener;

import app.device2.AnalyticsImpl;

import app.workdb.DensityUtils;

import app.util.h_2;

import java.util.Objects;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.Optional;

import ol.v_2;



import app.flow.ValueFlow;
import app.flow.ValueFlows;

import app.sync.IndexedCallback;

public final class NativeAdLoader {

  public final AdLoaderWrapper adLoaderWrapper;

  public final TimeProvider timeProvider;

  public final AnalyticsHolder analytics;

  public final Optional admobConfig;

  /**
   * Epoch milliseconds compared with System.currentTimeMillis in loadAds2; a long field starts at
   * 0, so a LOADED check made before any assignment sees a very large elapsed time.
   */
  public long lastLoadTime;

  /**
   * LinkedHashSet keeps each callback once and iterates in insertion order.
   */
  public final LinkedHashSet openListeners;

  public final LinkedHashSet clickListeners;

  public final ArrayList nativeAds;

  /**
   * Holds an AdLoadState, starting at INIT.
   */
  public final ValueFlow loadState;

  public final ValueFlow<List<NativeAd>> adsFlow;

  public NativeAdLoader(AdLoaderWrapper adLoaderWrapper2, TimeProvider timeProvider2,
                        AnalyticsHolder analytics, Optional optional) {
    h_2.i(adLoaderWrapper2, "admobAdLoaderWrapper");
    h_2.i(timeProvider2, "timeProvider");
    h_2.i(analytics, "analytics");
    h_2.i(optional, "admobConfig");
    this.adLoaderWrapper = adLoaderWrapper2;
    this.timeProvider = timeProvider2;
    this.analytics = analytics;
    this.admobConfig = optional;
    this.openListeners = new LinkedHashSet<>();
    this.clickListeners = new LinkedHashSet<>();
    this.nativeAds = new ArrayList<>();
    this.loadState = ValueFlows.of(AdLoadState.INIT);
    this.adsFlow = ValueFlows.of(v_2.b);
  }

  public final void loadAds2() {
    ValueFlow stateFlow = this.loadState;
    AdLoadState adLoadState = (AdLoadState) stateFlow.getValue();
    a_2 logger = b_2.a;
    Objects.toString(adLoadState);
    Object[] objArr = new Object[0];
    logger.getClass();
    a_2.a(objArr);
    AdLoadState adLoadState2 = AdLoadState.INIT;
    Optional optional = this.admobConfig;
    // INIT and FAILED skip this block and request; LOADING or any state other than LOADED returns
    // here.
    if (adLoadState != adLoadState2 && adLoadState != AdLoadState.FAILED) {
      if (adLoadState != AdLoadState.LOADED) {
        return;
      }
      // Loaded ads are reloaded only after the configured refresh interval.
      ((SystemTimeProvider) timeProvider).getClass();
      oo.i_2 clock = com.qualeren.sdk.internal.ImageUtils.heightPattern;
      long currentTimeMillis = System.currentTimeMillis() - this.lastLoadTime;
      int defaultSpan = TimeSpan.DEFAULT;
      AdmobConfig admobConfig = (AdmobConfig) optional.data;
      // In the LOADED branch a missing config throws before the time check.
      if (admobConfig == null) {
        throw new IllegalStateException("ads config is null");
      }
      // Example: a 30-minute refresh gives 1,800,000 ms, so a loader that loaded 20 minutes
      // (1,200,000 ms) ago returns here, while one that loaded 31 minutes ago reloads.
      if (currentTimeMillis <= TimeSpan.toMillis(
          TimeSpan.of(admobConfig.refreshFrequencyMinutes, SpanUnit.MINUTES))) {
        return;
      }
    }
    // Only INIT clears the published ads; FAILED and LOADED keep their old list while the new
    // request runs.
    if (adLoadState == adLoadState2) {
      v_2 emptyList = v_2.b;
      this.adsFlow.setValue(emptyList);
    }
    // Set before the request, so a repeated call during loading returns early at the state check.
    stateFlow.setValue(AdLoadState.LOADING);
    ArrayList nativeAds = new ArrayList();
    // A new flag and list per request, shared by both listeners and the callback built below.
    BooleanHolder completed = new BooleanHolder();
    IndexedCallback onResult = new IndexedCallback(9, completed, nativeAds, this);
    AdmobConfig admobConfig2 = (AdmobConfig) optional.data;
    if (admobConfig2 == null) {
      throw new IllegalStateException("ads config is null");
    }

    NativeAdsListener nativeAdListener = new NativeAdsListener(completed, nativeAds, this, onResult);
    AdLoadListener adLoadListener = new AdLoadListener(completed, onResult, this);
    AdLoaderWrapper adLoaderWrapper = this.adLoaderWrapper;
    NativeAdOptions options = new NativeAdOptions.Builder().setAdChoicesPlacement(2).build();
    // The wrapper must be an AdLoaderContext, or this cast throws ClassCastException.
    AdLoaderContext adLoaderContext = (AdLoaderContext) adLoaderWrapper;
    adLoaderContext.getClass();
    String key = "adId";
    h_2.i(admobConfig2.adId, key);
    AdLoader.Builder builder = new AdLoader.Builder(adLoaderContext.context, admobConfig2.adId).forNativeAd(nativeAdListener).withAdListener(adLoadListener).withNativeAdOptions(options);
    // The second argument asks the SDK for up to two native ads in one request.
    builder.build().loadAds(new AdRequest.Builder().build(), 2);
    AnalyticsHolder holder = analytics;
    holder.getClass();
    String nameKey = "admob_request";
    // The request event is posted as soon as the load starts, whatever its outcome.
    AnalyticsEvent event = new AnalyticsEvent(nameKey, 4);
    ((AnalyticsImpl) holder.analytics).postEvent(event, false);
  }

}
