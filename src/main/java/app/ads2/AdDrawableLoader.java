/*
 * Builds, for a native ad image whose Drawable is already loaded, the Glide request that setImage
 * invokes with a RequestManager. It returns the request without starting it, so the caller can add
 * transformations and a target.
 */
package app.ads2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AdDrawableLoader extends Lambda implements Function1 {
    public final NativeAd.Image image;
    
    public AdDrawableLoader(NativeAd.Image image) {
        super(1);
        this.image = image;
    }
    
    @java.lang.Override
    public final Object invoke(Object receiver) {
        RequestManager manager = (RequestManager) receiver;
        // The receiver is the RequestManager that setImage resolves for the view; a null one is
        // rejected here.
        Intrinsics.checkNotNullParameter(manager, "$this$setImage");
        Drawable drawable = this.image.getDrawable();
        RequestBuilder builder = manager.as(Drawable.class).load(drawable);
        // A drawable already in memory is never written to the disk cache.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        // apply merges these options into the builder's existing ones rather than replacing them.
        RequestBuilder result = builder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy));
        Intrinsics.checkNotNullExpressionValue(result, "load(...)");
        // The request is unexecuted; the caller chains transform and into.
        return result;
    }
}
