package app.lang;

/** An internal error of Kotlin reflection (a type queried in a way it cannot answer). */
public final class ReflectionException extends Error {
    /** flags is the Kotlin default-argument mask; the cause is left unset. */
    public ReflectionException(String message, int flags) {
        super(message);
    }
}
