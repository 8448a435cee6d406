package zl;

/** Kotlin's Function0, under the name the code calls; c() is invoke(). Raw in the Kotlin callers, so not generic. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
