/*
 * Immutable pair of an integer code and a message.
 */
package app.state;

public final class StateEvent {

    public final int code;

    public final String message;

    public StateEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
