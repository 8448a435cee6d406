/*
 * Bundles several small callbacks into one Function0, chosen by variant over untyped target,
 * argument and position fields. Variant 0 records a LastTouchedAd on a NativeAdContainer, variant
 * 1 forwards a quick link tap to the adapter's listener, variant 2 resolves a reflective type
 * argument from a TypeHolder, and any other value cancels a pushed HTTP/2 stream. The casts in
 * each branch set the contract: the constructor's target and argument must match the variant or a
 * ClassCastException follows. invoke returns Unit, except for variant 2, which returns a Type and
 * never calls run.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.search.internal.QuickLinkAdapter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import app.collections.CollectionUtils2;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import app.http2.Http2Connection;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import app.lang.ReflectionException;
import kotlin.Unit;
import app.push.SpanEventMapper;
import app.reflect.TypeHolder;
import app.reflect.TypeProvider;
import app.util.Intrinsics;

// Shared body for several small callbacks, selected by variant.
public final class AdLoaderTask extends Lambda implements Function0 {
    public final int variant;
    /**
     * Owner object, cast per variant: NativeAdContainer, QuickLinkAdapter, TypeHolder or
     * Http2Connection.
     */
    public final Object target;
    /**
     * Per variant: a NativeAd, a QuickLink, a Lazy list of type arguments, or a List of request
     * headers.
     */
    public final Object argument;
    /**
     * Per variant: the ad's list index, the link's position, the type argument index, or the
     * stream id.
     */
    public final int position;
    
    /**
     * Fixes the variant to 1, so this instance always forwards a quick link tap.
     */
    public AdLoaderTask(QuickLinkAdapter adapter, QuickLink link, int index) {
        super(0);
        variant = 1;
        target = adapter;
        argument = link;
        position = index;
    }
    
    public final void run() {
        switch (variant) {
            case 0:
                {
                    NativeAdContainer container = (NativeAdContainer) target;
                    NativeAd nativeAd = (NativeAd) this.argument;
                    int index = this.position;
                    // The stored ad and index are what AdAnalyticsTask variant 0 later reads to
                    // report a tap.
                    container.setBoundAdView(new LastTouchedAd(index, nativeAd));
                    return;
                }
            case 1:
                {
                    ((QuickLinkAdapter) target).quickLinkListener.invoke((QuickLink) this.argument, this.position);
                    return;
                }
            default:
                {
                    // The observer and headers are only null-checked here; the stream is cancelled
                    // either way.
                    SpanEventMapper pushObserver = ((Http2Connection) target).pushObserver;
                    List requestHeaders = (List) this.argument;
                    pushObserver.getClass();
                    Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                    Http2Connection connection = (Http2Connection) target;
                    int streamId = this.position;
                    try {
                        // Keeps the IOException handler valid for the compiler.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Sends a stream reset with CANCEL, then removes the stream's entry from
                        // pushRequests while holding the connection's monitor. If the write throws
                        // an IOException, the removal is skipped and the exception is swallowed.
                        connection.writer.resetStream(streamId, ErrorCode.CANCEL);
                        synchronized (connection) {
                            connection.pushRequests.remove(streamId);
                        }
                    } catch (IOException e) {}
                    return;
                }
        }
    }
    
    @java.lang.Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                {
                    // The Java type is resolved through the holder's typeProvider; a missing
                    // provider leaves it null, which matches none of the checks below and ends in
                    // the non-generic exception.
                    TypeHolder holder = (TypeHolder) target;
                    TypeProvider provider = holder.typeProvider;
                    Type lowerBound = null;
                    Type javaType;
                    if (provider != null) {
                        javaType = (Type) provider.invoke();
                    } else {
                        javaType = null;
                    }
                    Type argumentType;
                    // For a plain Class, position is ignored: an array yields its component type
                    // (String[] gives String), and any other class yields Object.
                    if (javaType instanceof Class) {
                        Class javaClass = (Class) javaType;
                        if (javaClass.isArray()) {
                            argumentType = javaClass.getComponentType();
                        } else {
                            argumentType = Object.class;
                        }
                        Intrinsics.checkNotNullExpressionValue(argumentType, "{\n                      \u2026                        }");
                    } else {
                        boolean isGenericArray = javaType instanceof GenericArrayType;
                        int argumentIndex = this.position;
                        if (isGenericArray) {
                            // A generic array such as List<String>[] has only one argument, its
                            // component, so any other index is an error.
                            if (argumentIndex != 0) {
                                throw new ReflectionException("Array type has been queried for a non-0th argument: " + holder, 2);
                            }
                            argumentType = ((GenericArrayType) javaType).getGenericComponentType();
                            Intrinsics.checkNotNullExpressionValue(argumentType, "{\n                      \u2026                        }");
                        } else {
                            if (!(javaType instanceof ParameterizedType)) {
                                throw new ReflectionException("Non-generic type has been queried for arguments: " + holder, 2);
                            }
                            // The Lazy holds the parameterized type's arguments; an index outside
                            // that list makes List.get throw.
                            argumentType = (Type) ((List) ((Lazy) argument).getValue()).get(argumentIndex);
                            // A wildcard collapses to a bound: the first lower bound if there is
                            // one (? super Number gives Number), otherwise the first upper bound
                            // (? extends CharSequence gives CharSequence).
                            if (argumentType instanceof WildcardType) {
                                WildcardType wildcard = (WildcardType) argumentType;
                                Type[] lowerBounds = wildcard.getLowerBounds();
                                Intrinsics.checkNotNullExpressionValue(lowerBounds, "argument.lowerBounds");
                                if (lowerBounds.length != 0) {
                                    lowerBound = lowerBounds[0];
                                }
                                if (lowerBound == null) {
                                    Type[] upperBounds = wildcard.getUpperBounds();
                                    Intrinsics.checkNotNullExpressionValue(upperBounds, "argument.upperBounds");
                                    argumentType = (Type) CollectionUtils2.first(upperBounds);
                                } else {
                                    argumentType = lowerBound;
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(argumentType, "{\n                      \u2026                        }");
                        }
                    }
                    return argumentType;
                }
            default:
                run();
                return unit;
        }
    }
    
    /**
     * The parameter order is target, position, argument, variant, which differs from the field
     * order, so callers must match it.
     */
    public AdLoaderTask(Object target, int position, Object argument, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }
}
