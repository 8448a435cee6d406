package app.ads2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.qualeren.sdk.internal.ImageUtils;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class AdImageLoader {
    public final AdContainer delegate;
    
    public AdImageLoader(AdContainer delegate) {
        this.delegate = delegate;
    }
    
    /** Loads the image the request builds into view (see {@link #setImage}). */
    public final void loadImage(ImageView view, Function1 request) {
        setImage(view, request);
    }

    // Resolves a request manager for the view's host, then loads the built request into the view.
    public static void setImage(ImageView view, Function1 request) {
        // Glide.with(view) picks the request manager whose lifecycle the load follows: the
        // fragment that owns the view, else its activity, else (also off the main thread) the
        // application.
        RequestManager manager = Glide.with(view);
        Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
        RequestBuilder builder = (RequestBuilder) request.invoke(manager);
        // Every image is cropped first and then rounded with a corner radius of dpToPx(10).
        Transformation[] transformations = {new CenterCrop(), new RoundedCorners(ImageUtils.dpToPx(10))};
        builder.getClass();
        ((RequestBuilder) builder.transform(transformations)).into(view);
    }
}
