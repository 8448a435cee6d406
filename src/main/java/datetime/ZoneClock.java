package datetime;

/** ThreeTenBP's system Clock for a zone (Clock.system(zone)); the current instant is the system time. */
public final class ZoneClock {
    public final gq.r_2 zone;

    public ZoneClock(gq.r_2 zone) {
        this.zone = zone;
    }
}
