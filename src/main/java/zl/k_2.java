package zl;

/** Kotlin's Function1, under the name the code calls. Raw in the Kotlin callers, so not generic. */
public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
