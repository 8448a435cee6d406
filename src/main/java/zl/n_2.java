package zl;

/** Kotlin's Function2, under the name the code calls. */
public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
