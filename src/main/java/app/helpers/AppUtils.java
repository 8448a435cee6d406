package app.helpers;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * Small Kotlin standard library helpers under one name: the index-overflow error of indexed
 * iteration, and a random sample seeded by a value (Kotlin's Random(seed)).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Throws the ArithmeticException Kotlin throws when an index passes Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A random sample drawn from Kotlin's Random with this seed. */
    public static Sample sampleFor(long seed) {
        return new Sample(RandomKt.Random(seed));
    }

    /** One random draw. */
    public static final class Sample {
        private final Random random;

        Sample(Random random) {
            this.random = random;
        }

        /** A fraction from 0 (inclusive) to 1 (exclusive). */
        public double toFraction() {
            return random.nextDouble();
        }
    }
}
