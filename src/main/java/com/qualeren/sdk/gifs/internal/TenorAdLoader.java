/*
 * Requests one custom-format ad keyed by a search term and suspends the caller until the Google
 * Mobile Ads SDK reports back. Both listeners share one cancellable continuation:
 * CustomFormatAdListener resumes it with the loaded ad and TenorAdListener resumes it with a
 * TenorAdException.
 */
package com.qualeren.sdk.gifs.internal;

import android.content.Context;

import kotlin.Pair;

import app.util.Intrinsics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TenorAdLoader {
    public final Context context;

    public TenorAdLoader(Context context) {
        super();
        Intrinsics.checkParameterNotNull(context, "context");
        this.context = context;
    }

    // Suspends until the custom format ad has loaded or failed to load.
    public final Object searchAds(String string, Continuation continuation2) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(com.bumptech.glide.d_2.x0(continuation2), 1);
        // Set up before the listeners are created, so they can resume the continuation.
        cancellableContinuationImpl.initCancellability();
        AdLoader adLoader = new AdLoader.Builder(this.context, "YOUR_AD_UNIT_ID").withAdListener(new TenorAdListener(cancellableContinuationImpl)).forCustomFormatAd("YOUR_CUSTOM_FORMAT_ID", new CustomFormatAdListener(cancellableContinuationImpl), NoOpCustomClickListener.INSTANCE).build();
        // The search term travels as custom targeting under the key TenorSearchTerms.
        AdRequest.Builder customTargeting = new AdManagerAdRequest.Builder().addCustomTargeting("TenorSearchTerms", string);
        Class<AdMobAdapter> adapterClass = AdMobAdapter.class;
        Pair[] extras = new Pair[1];
        Boolean isTenor = Boolean.TRUE;
        // Adds an is_tenor flag set to true to the AdMob network extras.
        extras[0] = new Pair("is_tenor", isTenor);
        adLoader.loadAd(customTargeting.addNetworkExtrasBundle(adapterClass, com.bumptech.glide.c_2.t(extras)).build());
        // Yields the ad at once if a listener has already resumed; otherwise yields the suspension
        // marker, and the caller is resumed later with the ad or the exception.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
