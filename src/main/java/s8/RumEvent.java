package s8;

/**
 * A RUM event (action, resource, view, error or long task) as read back from its JSON: the
 * fields every RUM event requires (date, application, session and view) and the event's own
 * object (the member named like its type), kept as JSON.
 */
public final class RumEvent {
    public final String type;
    public final long date;
    public final String applicationId;
    public final String sessionId;
    public final String viewId;
    public final String viewUrl;
    public final me.s_2 body;
    public final me.s_2 json;

    public RumEvent(String type, long date, String applicationId, String sessionId, String viewId, String viewUrl, me.s_2 body, me.s_2 json) {
        this.type = type;
        this.date = date;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.viewId = viewId;
        this.viewUrl = viewUrl;
        this.body = body;
        this.json = json;
    }

    /**
     * Reads a RUM event of the given type ("action", "resource", ...). A missing or malformed
     * required field fails as me.t_2 naming className.
     */
    public static RumEvent fromJson(me.s_2 json, String type, String className) {
        try {
            long date = json.w("date").o();
            String applicationId = json.w("application").m().w("id").q();
            String sessionId = json.w("session").m().w("id").q();
            me.s_2 view = json.w("view").m();
            String viewId = view.w("id").q();
            String viewUrl = view.w("url").q();
            me.s_2 body = json.w(type).m();
            return new RumEvent(type, date, applicationId, sessionId, viewId, viewUrl, body, json);
        } catch (IllegalStateException | NumberFormatException | NullPointerException | ClassCastException e) {
            throw new me.t_2("Unable to parse json into type " + className, e);
        }
    }

    @Override
    public String toString() {
        return "RumEvent(type=" + type + ", date=" + date + ", view=" + viewUrl + ")";
    }
}
