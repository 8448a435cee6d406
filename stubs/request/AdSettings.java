package request;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Nimbus SDK's OpenRTB impression extension: the placement position, the set of extra
 * values, and options and metadata maps sent with the ad unit.
 */
public final class AdSettings {
    public String position;
    public Set values;
    public Map options;
    public Map metadata;
}
