package app.sync;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.LoadAdError;

import app.ads.AdLoadState;
import app.ads.NativeAdLoader;
import app.refs.BooleanHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result callback of one NativeAdLoader request (kind 9), given by both of its listeners: the
 * ads received so far (a List) or the LoadAdError AdMob reported. Ads are published and the
 * state set to LOADED with the load time; an error with no ads sets FAILED. The request counts as
 * complete once the two requested ads are in or an error has come.
 */
public final class IndexedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /** The most ads one request asks for. */
    private static final int MAX_ADS = 2;

    public final int kind;
    public final BooleanHolder completed;
    public final List nativeAds;
    public final NativeAdLoader loader;

    public IndexedCallback(int kind, BooleanHolder completed, List nativeAds, NativeAdLoader loader) {
        super(1);
        this.kind = kind;
        this.completed = completed;
        this.nativeAds = nativeAds;
        this.loader = loader;
    }

    @Override
    public Unit invoke(Object result) {
        if (this.completed.value) {
            return Unit.INSTANCE;
        }
        NativeAdLoader loader = this.loader;
        if (result instanceof LoadAdError || this.nativeAds.isEmpty()) {
            this.completed.value = true;
            // Ads that did arrive stay shown; only an empty request counts as failed.
            loader.loadState.setValue(this.nativeAds.isEmpty() ? AdLoadState.FAILED : AdLoadState.LOADED);
            return Unit.INSTANCE;
        }
        loader.lastLoadTime = loader.timeProvider.currentTimeMillis();
        loader.adsFlow.setValue(new ArrayList<>(this.nativeAds));
        loader.loadState.setValue(AdLoadState.LOADED);
        if (this.nativeAds.size() >= MAX_ADS) {
            this.completed.value = true;
        }
        return Unit.INSTANCE;
    }
}
