package request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Nimbus SDK's OpenRTB source object: its extension carries the Open Measurement
 * partner name (omidpn) and version (omidpv).
 */
public final class OmidConfig {
    public final Map<String, Object> ext = new LinkedHashMap<>();
}
