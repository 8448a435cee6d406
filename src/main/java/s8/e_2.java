package s8;

/** TelemetryDebugEvent.View, under the name the code calls: the id of the View the event happened in. */
public final class e_2 extends Ids {
    public e_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static e_2 fromJson(me.s_2 json) {
        try {
            return new e_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type View", e);
        }
    }
}
