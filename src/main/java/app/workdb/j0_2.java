package app.workdb;

import kotlin.math.MathKt;

/** Kotlin's roundToInt, under the name the code calls. */
public final class j0_2 {
    private j0_2() {
    }

    public static int D0(float value) {
        return MathKt.roundToInt(value);
    }
}
