package s8;

/** TelemetryDebugEvent.Action, under the name the code calls: the id of the Action the event happened in. */
public final class a_2 extends Ids {
    public a_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static a_2 fromJson(me.s_2 json) {
        try {
            return new a_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Action", e);
        }
    }
}
