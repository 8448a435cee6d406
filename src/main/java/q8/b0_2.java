package q8;

/** The RUM error event's reader (ErrorEvent.fromJson), under the name the code calls. */
public final class b0_2 {

    private b0_2() {
    }

    public static s8.RumEvent t(me.s_2 json) {
        return s8.RumEvent.fromJson(json, "error", "ErrorEvent");
    }
}
