package q7;

/**
 * The telemetry events' source and view/action/application readers (the companions'
 * fromJson), under the name the code calls: q and r read the debug and error event's source,
 * u, v the debug event's action and view, w, y the error event's application and view.
 */
public final class h_2 {

    private h_2() {
    }

    public static int q(String jsonString) {
        return s8.Source.fromJson(jsonString);
    }

    public static int r(String jsonString) {
        return s8.Source.fromJson(jsonString);
    }

    public static s8.a_2 u(me.s_2 json) {
        return s8.a_2.fromJson(json);
    }

    public static s8.e_2 v(me.s_2 json) {
        return s8.e_2.fromJson(json);
    }

    public static s8.h_2 w(me.s_2 json) {
        return s8.h_2.fromJson(json);
    }

    public static s8.l_2 y(me.s_2 json) {
        return s8.l_2.fromJson(json);
    }
}
