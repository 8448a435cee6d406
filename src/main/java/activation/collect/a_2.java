package activation.collect;

import dagger.internal.Preconditions;

/** Dagger's Preconditions.checkNotNullFromProvides, under the name the code calls. */
public final class a_2 {

    private a_2() {
    }

    public static <T> T U(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
