package ld;

/** The RUM long-task event's reader (LongTaskEvent.fromJson), under the name the code calls. */
public final class m1_2 {

    private m1_2() {
    }

    public static s8.RumEvent b0(me.s_2 json) {
        return s8.RumEvent.fromJson(json, "long_task", "LongTaskEvent");
    }
}
