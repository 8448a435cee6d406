package com.bumptech.glide;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.flow.Flow;

/**
 * A merged helper class (not Glide) under the name the code calls: the running keyboard service
 * plus Room, coroutine, collection, view-tree and image-header helpers.
 */
public final class c_2 {
    /** The keyboard service while it is created, null after it is destroyed. */
    public static InputMethodService a;

    /** The ML SDK's error reporter (trackError), set when the ML SDK starts; model-file failures go to it. */
    public static zl.k_2 b;

    /** The ML SDK's repository, whose dependency provider hands out its Moshi; set when the ML SDK starts. */
    public static com.qualeren.sdk.internal.framework.database.SuggestionRepository c;

    private c_2() {
    }

    /** The shared logging tree. */
    public static mq.a_2 e0() {
        return mq.b_2.a;
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext v0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing. */
    /**
     * The class with classId in module (findNonGenericClassAcrossDependencies); a class the module
     * does not have throws, naming the id.
     */
    public static descriptors.ClassDecl P(descriptors.SocialHubState module, String classId,
            com.qualeren.sdk.internal.framework.database.ChannelDrainer notFoundClasses) {
        descriptors.ClassDecl found = module.findClass(classId);
        if (found == null) {
            throw new IllegalStateException("Class not found: " + classId);
        }
        return found;
    }

    public static int o0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The drawable resource as a bitmap drawable with rounded corners of the given radius. */
    public static Drawable z0(float cornerRadius, int resId, Resources res) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, BitmapFactory.decodeResource(res, resId));
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /** Tints the drawable with color. */
    public static void D0(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /** An iterator over the array. */
    public static Iterator m0(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** Kotlin's lazy with the given thread-safety mode. */
    public static <T> Lazy<T> n0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Sets the view tree's ViewModelStoreOwner. */
    public static void B0(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }

    /** LiveData.asFlow. */
    public static <T> Flow<T> r(LiveData<T> liveData) {
        return FlowLiveDataConversions.asFlow(liveData);
    }

    /** androidx.core's bundleOf: a Bundle holding the given key/value pairs. */
    public static android.os.Bundle t(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** Room's DBUtil.query. */
    public static Cursor w0(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** The image orientation read from the stream's header by the first parser that knows it. */
    public static int a0(ArrayPool arrayPool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        return ImageHeaderParserUtils.getOrientation(parsers, stream, arrayPool);
    }

    /** The image type read from the stream's header by the first parser that knows it. */
    public static ImageHeaderParser.ImageType g0(ArrayPool arrayPool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
    }

    /** Kotlin's mapOf(pair): a one-entry map. */
    public static java.util.Map p0(nl.j_2 pair) {
        return java.util.Collections.singletonMap(pair.a, pair.b);
    }
}
