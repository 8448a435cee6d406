package nl;

import kotlin.Result;

/** Kotlin's Result box, under the name the code calls; a holds the value or a Result.Failure. */
public final class l_2 {
    public final Object a;

    public l_2(Object value) {
        this.a = value;
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
