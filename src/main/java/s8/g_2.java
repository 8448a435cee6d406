package s8;

/** TelemetryErrorEvent.Action, under the name the code calls: the id of the Action the event happened in. */
public final class g_2 extends Ids {
    public g_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static g_2 fromJson(me.s_2 json) {
        try {
            return new g_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Action", e);
        }
    }
}
