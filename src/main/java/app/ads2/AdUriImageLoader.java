package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.Intrinsics;

/**
 * Builds an image request from the ad image's URI. A null URI, or one with a non-resource scheme,
 * gets the plain load with no signature.
 */
public final class AdUriImageLoader extends Lambda implements Function1 {
    public final NativeAd.Image image;
    
    public AdUriImageLoader(NativeAd.Image image) {
        super(1);
        this.image = image;
    }
    
    @java.lang.Override
    public final Object invoke(Object receiver) {
        RequestManager manager = (RequestManager) receiver;
        Intrinsics.checkNotNullParameter(manager, "$this$setImage");
        Uri uri = image.getUri();
        RequestBuilder builder = manager.as(Drawable.class);
        // For android.resource URIs, Glide's load themes the request with its context and keys
        // the image by app version and night mode (only those uiMode bits), so switching them
        // invalidates cached resource images while other uiMode changes reuse the cached entries.
        RequestBuilder request = builder.load(uri);
        Intrinsics.checkNotNullExpressionValue(request, "load(...)");
        return request;
    }
}
