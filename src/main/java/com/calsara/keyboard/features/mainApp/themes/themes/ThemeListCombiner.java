/*
 * Adapts a Kotlin Function2 to an RxJava BiFunction, so a two-argument lambda can combine two
 * streams. apply never reads kind. It rejects null inputs and casts the result to List.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeListCombiner implements BiFunction {
    public final int kind;
    public final Function2 function;

    public ThemeListCombiner(Function2 function2, int i) {
        this.kind = i;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Function2 function2 = this.function;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        Intrinsics.checkNotNullParameter(obj2, "p1");
        return (List) function2.invoke(obj, obj2);
    }
}
