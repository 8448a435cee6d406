package zl;

/** Kotlin's Function3, under the name the code calls. */
public interface p_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
