/*
 * A one-argument Kotlin function that casts its argument to Float, ignores it and returns Unit;
 * ignoreFloat is a shared instance built with arity 1.
 */
package app.themes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"unboxing.of.nullable"}) public final
class FloatIgnoringLambda extends Lambda implements Function1 {

    public static final FloatIgnoringLambda ignoreFloat = new FloatIgnoringLambda(1);

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for a non-Float argument, while null passes through.
        Float value = (Float) p1;
        return Unit.INSTANCE;
    }

    public FloatIgnoringLambda(int arity) {
        super(arity);
    }

}
