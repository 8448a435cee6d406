package s8;

/** TelemetryDebugEvent.Session, under the name the code calls: the id of the Session the event happened in. */
public final class c_2 extends Ids {
    public c_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static c_2 fromJson(me.s_2 json) {
        try {
            return new c_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Session", e);
        }
    }
}
