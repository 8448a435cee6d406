package sg;

import dagger.internal.Preconditions;

/** Dagger's Preconditions null checks, under the names the generated factories call. */
public final class a_2 {

    private a_2() {
    }

    public static <T> T T(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T U(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
