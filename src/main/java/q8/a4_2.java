package q8;

/**
 * More of the telemetry events' part readers (the companions' fromJson), under the name the code
 * calls: l, m, n the debug event's application, session and telemetry; o, p, q the error event's
 * action, session and telemetry.
 */
public final class a4_2 {

    private a4_2() {
    }

    public static s8.b_2 l(me.s_2 json) {
        return s8.b_2.fromJson(json);
    }

    public static s8.c_2 m(me.s_2 json) {
        return s8.c_2.fromJson(json);
    }

    public static s8.d_2 n(me.s_2 json) {
        return s8.d_2.fromJson(json);
    }

    public static s8.g_2 o(me.s_2 json) {
        return s8.g_2.fromJson(json);
    }

    public static s8.j_2 p(me.s_2 json) {
        return s8.j_2.fromJson(json);
    }

    public static s8.k_2 q(me.s_2 json) {
        return s8.k_2.fromJson(json);
    }
}
