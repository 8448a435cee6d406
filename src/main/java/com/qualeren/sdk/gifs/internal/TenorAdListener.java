/*
 * Reports a failed ad load to the coroutine waiting in TenorAdLoader.searchAds by wrapping the
 * LoadAdError in a TenorAdException. Every other AdListener callback keeps the base class
 * behaviour and leaves the continuation alone.
 */
package com.qualeren.sdk.gifs.internal;


import app.util.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TenorAdListener extends AdListener {
    /**
     * This is the same continuation that CustomFormatAdListener resumes on success.
     */
    public final Continuation continuation;

    public TenorAdListener(CancellableContinuationImpl cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkParameterNotNull(loadAdError, "p0");
        // Resumes the waiting loader with a failure result.
        Object createFailure = com.bumptech.glide.d_2.U(new TenorAdException(loadAdError));
        this.continuation.resumeWith(createFailure);
    }
}
