package gg;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks, with Moshi's parameterized type and two number helpers, under the name the code calls. */
public final class h_2 {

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

    public static void D(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void O(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int m(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** Moshi's Types.newParameterizedType, e.g. List<String>. */
    public static ParameterizedType A(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** The product of both numbers, throwing ArithmeticException on overflow. */
    public static long G(int first, long second) {
        return Math.multiplyExact(second, first);
    }
}
