package gq;

import org.threeten.bp.ZoneId;
import org.threeten.bp.zone.ZoneRules;

/** ThreeTenBP's ZoneId, under the name the code calls; n() gives its rules. */
public class r_2 {
    public final ZoneId zoneId;

    public r_2(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public static r_2 p(String zoneId) {
        return new r_2(ZoneId.of(zoneId));
    }

    public final Rules n() {
        return new Rules(zoneId.getRules());
    }

    /** The zone's rules; a is getOffset(instant). */
    public static final class Rules {
        public final ZoneRules rules;

        public Rules(ZoneRules rules) {
            this.rules = rules;
        }

        public final s_2 a(f_2 instant) {
            return new s_2(rules.getOffset(instant.instant));
        }
    }
}
