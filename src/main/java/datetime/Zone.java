package datetime;

import org.threeten.bp.ZoneId;

/** ThreeTenBP's ZoneId (as gq.r_2); DEFAULT is the device's zone. */
public final class Zone extends gq.r_2 {
    public static final Zone DEFAULT = new Zone(ZoneId.systemDefault());

    public Zone(ZoneId zoneId) {
        super(zoneId);
    }
}
