package request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Nimbus SDK's OpenRTB bid request: its ad units, the request extension (e.g.
 * session_id) and the source object with the Open Measurement partner.
 */
public final class SessionConfig {
    public final AdUnit[] adUnits;
    public final Map<String, Object> ext = new LinkedHashMap<>();
    public OmidConfig omidConfig;

    public SessionConfig(AdUnit[] adUnits) {
        this.adUnits = adUnits;
    }
}
