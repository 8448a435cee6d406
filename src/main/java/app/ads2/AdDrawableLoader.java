package app.ads2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.Intrinsics;

import imaging.cache.CacheStrategies;
import imaging.cache.CacheStrategy;
import imaging.options.ImageRequestOptions;

/**
 * Builds an image request from the drawable the ad image already holds, for use with
 * AdImageLoader.setImage. The receiver must be a non-null RequestManager.
 */
public final class AdDrawableLoader extends Lambda implements Function1 {
    public final NativeAd.Image image;
    
    public AdDrawableLoader(NativeAd.Image image) {
        super(1);
        this.image = image;
    }
    
    @java.lang.Override
    public final Object invoke(Object receiver) {
        RequestManager manager = (RequestManager) receiver;
        Intrinsics.checkNotNullParameter(manager, "$this$setImage");
        Drawable drawable = this.image.getDrawable();
        RequestBuilder builder = manager.as(Drawable.class).load(drawable);
        // The cache strategy for this source is fixed at DRAWABLE_STRATEGY.
        CacheStrategy strategy = CacheStrategies.DRAWABLE_STRATEGY;
        RequestBuilder result = builder.apply((ImageRequestOptions) new ImageRequestOptions().cacheStrategy(strategy));
        Intrinsics.checkNotNullExpressionValue(result, "load(...)");
        return result;
    }
}
