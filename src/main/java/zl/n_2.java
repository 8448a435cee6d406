package zl;

/** Kotlin's Function2, under the name the code calls. Raw in the callers, so not generic. */
public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
