/*
 * Click listener for custom-format ads that only checks that both arguments are non-null and
 * otherwise ignores the click; TenorAdLoader passes the shared INSTANCE.
 */
package com.qualeren.sdk.gifs.internal;

import app.util.Intrinsics;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NoOpCustomClickListener implements NativeCustomFormatAd.OnCustomClickListener {
    public static final NoOpCustomClickListener INSTANCE = new NoOpCustomClickListener();

    @Override
    public final void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String s) {
        Intrinsics.checkParameterNotNull(nativeCustomFormatAd, "<anonymous parameter 0>");
        Intrinsics.checkParameterNotNull(s, "<anonymous parameter 1>");
    }
}
