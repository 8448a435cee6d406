package s8;

/** TelemetryErrorEvent.Application, under the name the code calls: the id of the Application the event happened in. */
public final class h_2 extends Ids {
    public h_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static h_2 fromJson(me.s_2 json) {
        try {
            return new h_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Application", e);
        }
    }
}
