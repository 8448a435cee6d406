package app.nativeads;

import java.util.List;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdLoader;
import app.refs.BooleanHolder;
import kotlin.jvm.functions.Function1;

/**
 * Collects the native ads AdMob delivers for one NativeAdLoader request into nativeAds and hands
 * the list to onResult after each one. An ad arriving after the request has completed is
 * destroyed unused.
 */
public final class NativeAdsListener implements NativeAd.OnNativeAdLoadedListener {
    public final BooleanHolder completed;
    public final List<NativeAd> nativeAds;
    public final NativeAdLoader loader;
    public final Function1 onResult;

    public NativeAdsListener(BooleanHolder completed, List nativeAds, NativeAdLoader loader, Function1 onResult) {
        this.completed = completed;
        this.nativeAds = nativeAds;
        this.loader = loader;
        this.onResult = onResult;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (this.completed.value) {
            nativeAd.destroy();
            return;
        }
        this.nativeAds.add(nativeAd);
        this.onResult.invoke(this.nativeAds);
    }
}
