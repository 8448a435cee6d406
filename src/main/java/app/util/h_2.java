package app.util;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kk.c_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Kotlin's Intrinsics checks, plus the SDK's background launch and Moshi type helpers, under the name the code calls. */
public final class h_2 {
    /** The SDK's process-wide scope (async.ScopeHolder), on the IO dispatcher. */
    private static final CoroutineScope SCOPE = CoroutineScopeKt.plus(async.ScopeHolder.scope, Dispatchers.getIO());

    private h_2() {
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void O(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** ThreeTen's requireNonNull: throws NullPointerException naming the argument. */
    public static <T> T D(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static Class<?> v(Type type) {
        return Types.getRawType(type);
    }

    public static c_2 A(Type rawType, Type... typeArguments) {
        return new c_2(null, rawType, typeArguments);
    }

    /** Starts block, a suspend function of no arguments, in the SDK scope. */
    public static Job c(Function1<? super Continuation<? super Unit>, ?> block) {
        return d(block, null);
    }

    /** Starts block in the SDK scope, adding context to the scope's context when it is given. */
    public static Job d(Function1<? super Continuation<? super Unit>, ?> block, CoroutineContext context) {
        return BuildersKt.launch(SCOPE, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
    }

    /**
     * Starts block, a suspend function of no arguments, in the SDK scope and hands its result to
     * onResult on the main thread once it completes. A failure of block ends the job without calling onResult.
     */
    public static Job e(Function1<? super Continuation<Object>, ?> block, Function1<Object, ?> onResult) {
        return BuildersKt.launch(SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    Continuation<Object> then = new Continuation<Object>() {
                        @Override
                        public CoroutineContext getContext() {
                            return continuation.getContext();
                        }

                        @Override
                        public void resumeWith(Object result) {
                            try {
                                kotlin.ResultKt.throwOnFailure(result);
                            } catch (Throwable failure) {
                                continuation.resumeWith(result);
                                return;
                            }
                            onMain(onResult, result);
                            continuation.resumeWith(Unit.INSTANCE);
                        }
                    };
                    Object value = block.invoke(then);
                    if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                    onMain(onResult, value);
                    return Unit.INSTANCE;
                });
    }

    /** Hands the result to onResult on the main thread (its LiveData is set there). */
    private static void onMain(Function1<Object, ?> onResult, Object result) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onResult.invoke(result));
    }
}
