package s8;

/**
 * TelemetryErrorEvent.Telemetry, under the name the code calls: the error message and, when
 * given, the error's stack and kind.
 */
public final class k_2 {
    public final String message;
    public final String status = "error";
    public final String stack;
    public final String kind;

    public k_2(String message, String stack, String kind) {
        if (message == null) {
            throw new NullPointerException("message");
        }
        this.message = message;
        this.stack = stack;
        this.kind = kind;
    }

    /** fromJson: reads the required "message" and the optional "error" object (stack, kind). */
    public static k_2 fromJson(me.s_2 json) {
        try {
            String message = json.w("message").q();
            me.p_2 errorElement = json.w("error");
            String stack = null;
            String kind = null;
            if (errorElement != null) {
                me.s_2 error = errorElement.m();
                me.p_2 stackElement = error.w("stack");
                stack = stackElement == null ? null : stackElement.q();
                me.p_2 kindElement = error.w("kind");
                kind = kindElement == null ? null : kindElement.q();
            }
            return new k_2(message, stack, kind);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Telemetry", e);
        }
    }
}
