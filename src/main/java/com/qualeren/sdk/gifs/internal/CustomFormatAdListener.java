/*
 * Delivers a successfully loaded custom-format ad to the coroutine waiting in
 * TenorAdLoader.searchAds.
 */
package com.qualeren.sdk.gifs.internal;

import app.util.Intrinsics;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CustomFormatAdListener implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final Continuation continuation;

    public CustomFormatAdListener(CancellableContinuationImpl cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
        Intrinsics.checkParameterNotNull(nativeCustomFormatAd, "ad");
        // The ad is passed as the success value, so searchAds returns it directly; failures reach
        // the same continuation through TenorAdListener.
        this.continuation.resumeWith(nativeCustomFormatAd);
    }
}
