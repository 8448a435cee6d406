package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.ConcurrentHashMap;

import java.util.UUID;

import keys.CompositeKey;
import keys.KeyRegistry;
import keys.ObjectKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.Intrinsics;

import imaging.core.CacheKey;
import imaging.options.BaseImageOptions;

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
        BaseImageOptions request = builder.load(uri);
        // Resource URIs are keyed by app version and night mode.
        if (uri != null && "android.resource".equals(uri.getScheme())) {
            Context context = builder.B;
            // Applies the context's theme so that themed resource drawables resolve against it.
            BaseImageOptions themed = (RequestBuilder) request.withTheme(context.getTheme());
            ConcurrentHashMap registry = KeyRegistry.PACKAGE_KEYS;
            String packageName = context.getPackageName();
            ConcurrentHashMap packageKeys = KeyRegistry.PACKAGE_KEYS;
            // The version key is stored per package in a static registry, so it is computed at
            // most once per package in the process.
            CacheKey versionKey = (CacheKey) packageKeys.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    context.getPackageName();
                    packageInfo = null;
                }
                // If the package info cannot be read, a random UUID is used instead. Once stored,
                // that UUID stays fixed for the rest of the process.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ObjectKey objectKey = new ObjectKey(version);
                // If another thread stored a key first, its key is used, so every load agrees on
                // one signature.
                versionKey = (CacheKey) packageKeys.putIfAbsent(packageName, objectKey);
                if (versionKey == null) {
                    versionKey = objectKey;
                }
            }
            // Only the masked bits go into the signature. Switching them invalidates cached
            // resource images, while other uiMode changes reuse the cached entries.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            request = (RequestBuilder) themed.withSignature(new CompositeKey(nightMode, versionKey));
        }
        Intrinsics.checkNotNullExpressionValue(request, "load(...)");
        return request;
    }
}
