package ed;

/** AndroidX's arch Function (a one-argument mapper), under the name the code calls. */
public interface h_2<I, O> extends androidx.arch.core.util.Function<I, O> {
}
