package s8;

/**
 * The id-only parts of a telemetry event (application, session, view, action), shared by the
 * debug and error events; each named part (b_2, c_2, ...) extends it.
 */
public abstract class Ids {
    public final String id;

    protected Ids(String id) {
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.id = id;
    }

    /** Reads the required "id" member of json. */
    static String readId(me.s_2 json) {
        return json.w("id").q();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ")";
    }
}
