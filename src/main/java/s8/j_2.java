package s8;

/** TelemetryErrorEvent.Session, under the name the code calls: the id of the Session the event happened in. */
public final class j_2 extends Ids {
    public j_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static j_2 fromJson(me.s_2 json) {
        try {
            return new j_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Session", e);
        }
    }
}
