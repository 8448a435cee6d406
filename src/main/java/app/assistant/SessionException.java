/*
 * Checked exception whose no-argument form carries "Session is closed"; other constructors take a
 * plain message or derive one from a kind and cause.
 */
package app.assistant;

public final class SessionException extends Exception {
    public SessionException(IllegalAccessException cause, int kind) {
        // Kind 2 uses the fixed delegate message; any other kind uses cause.toString(), or no
        // message when cause is null.
        super(kind != 2 ? (cause == null ? null : cause.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", cause);
    }

    public SessionException(int kind) {
        super();
    }

    public SessionException() {
        super("Session is closed");
    }
    public SessionException(String str) {
        super(str);
    }
}
