package s8;

import java.util.List;

/** TelemetryErrorEvent, under the name the code calls (read by SdkHelpers.deserializeRumEvent). */
public final class m_2 extends TelemetryEvent {
    public final k_2 telemetry;

    public m_2(ma.e_2 dd, long date, String service, int source, String version, h_2 application, j_2 session, l_2 view, g_2 action, List experimentalFeatures, k_2 telemetry) {
        super(dd, date, service, source, version, application, session, view, action, experimentalFeatures);
        if (telemetry == null) {
            throw new NullPointerException("telemetry");
        }
        this.telemetry = telemetry;
    }
}
