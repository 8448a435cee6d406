package s8;

/** TelemetryDebugEvent.Telemetry, under the name the code calls: the debug message. */
public final class d_2 {
    public final String message;
    public final String status = "debug";

    public d_2(String message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
        this.message = message;
    }

    /** fromJson: reads the required "message". */
    public static d_2 fromJson(me.s_2 json) {
        try {
            return new d_2(json.w("message").q());
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Telemetry", e);
        }
    }
}
