package s8;

/** TelemetryDebugEvent.Application, under the name the code calls: the id of the Application the event happened in. */
public final class b_2 extends Ids {
    public b_2(String id) {
        super(id);
    }

    /** fromJson: reads the required "id"; a missing or malformed id fails as me.t_2. */
    public static b_2 fromJson(me.s_2 json) {
        try {
            return new b_2(readId(json));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new me.t_2("Unable to parse json into type Application", e);
        }
    }
}
