package s8;

import java.util.List;

/**
 * What the telemetry debug event (f_2) and error event (m_2) share: the "_dd" part, the date in
 * milliseconds, the service, the unboxed source (see Source), the SDK version, the optional ids of
 * the application, session, view and action, and the optional experimental features.
 */
public abstract class TelemetryEvent {
    public final ma.e_2 dd;
    public final long date;
    public final String service;
    public final int source;
    public final String version;
    public final Ids application;
    public final Ids session;
    public final Ids view;
    public final Ids action;
    public final List experimentalFeatures;
    public final String type = "telemetry";

    protected TelemetryEvent(ma.e_2 dd, long date, String service, int source, String version, Ids application, Ids session, Ids view, Ids action, List experimentalFeatures) {
        if (service == null) {
            throw new NullPointerException("service");
        }
        if (version == null) {
            throw new NullPointerException("version");
        }
        this.dd = dd;
        this.date = date;
        this.service = service;
        this.source = source;
        this.version = version;
        this.application = application;
        this.session = session;
        this.view = view;
        this.action = action;
        this.experimentalFeatures = experimentalFeatures;
    }
}
