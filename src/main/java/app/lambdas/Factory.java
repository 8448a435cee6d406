package app.lambdas;

import kotlin.jvm.functions.Function0;

/** A no-argument Kotlin function whose body is create(); usable wherever a () -> Any is taken. */
public interface Factory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
