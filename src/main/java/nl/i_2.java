package nl;

/** Kotlin-reflect's KotlinReflectionInternalError, under the name the code calls. */
public final class i_2 extends Error {

    public i_2(String message, int kind) {
        super(message);
    }
}
