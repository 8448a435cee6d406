/*
 * A debug telemetry event: the shared TelemetryEvent fields plus a required telemetry part holding
 * the message, whose status is always "debug".
 */
package s8;

import java.util.List;

/** TelemetryDebugEvent, under the name the code calls (read by SdkHelpers.deserializeRumEvent). */
public final class f_2 extends TelemetryEvent {
    public final d_2 telemetry;

    public f_2(ma.e_2 dd, long date, String service, int source, String version, b_2 application, c_2 session, e_2 view, a_2 action, List experimentalFeatures, d_2 telemetry) {
        super(dd, date, service, source, version, application, session, view, action, experimentalFeatures);
        // Runs after the super call, so a null service or version throws first; a null telemetry
        // then fails here.
        if (telemetry == null) {
            throw new NullPointerException("telemetry");
        }
        this.telemetry = telemetry;
    }
}
