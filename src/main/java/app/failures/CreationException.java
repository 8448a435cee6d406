package app.failures;

/** Thrown by a factory that cannot make what it was asked for; the message names what was asked. */
public class CreationException extends RuntimeException {
    public CreationException(String message) {
        super(message);
    }
}
