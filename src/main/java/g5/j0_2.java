package g5;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

/** A merged helper: a non-null argument check and Kotlin's Reader.forEachLine. */
public final class j0_2 {
    private j0_2() {
    }

    public static void d(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void M(BufferedReader reader, Function1 action) {
        TextStreamsKt.forEachLine(reader, action);
    }
}
