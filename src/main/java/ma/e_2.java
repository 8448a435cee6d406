package ma;

/**
 * The "_dd" part of a telemetry event (TelemetryDebugEvent.Dd or TelemetryErrorEvent.Dd): kind 0
 * for debug events, 1 for error events. Both carry the event format version, 2.
 */
public final class e_2 {
    public final int kind;
    public final long formatVersion = 2L;

    public e_2(int kind) {
        this.kind = kind;
    }

    public final me.s_2 toJson() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("format_version", formatVersion);
        return new me.s_2(json);
    }
}
