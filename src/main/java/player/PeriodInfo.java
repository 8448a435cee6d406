package player;

/**
 * One period of a timeline as filled by MediaTimeline.getPeriod: its offset in its window and
 * the start times of its ad groups (microseconds, ascending; Long.MIN_VALUE marks a postroll).
 */
public final class PeriodInfo {
    public Object uid;
    public long positionInWindowUs;
    public long durationUs;
    public long[] adGroupTimesUs = new long[0];

    public PeriodInfo set(Object uid, long positionInWindowUs, long durationUs, long[] adGroupTimesUs) {
        this.uid = uid;
        this.positionInWindowUs = positionInWindowUs;
        this.durationUs = durationUs;
        this.adGroupTimesUs = adGroupTimesUs;
        return this;
    }

    public long getPositionInWindowUs() {
        return positionInWindowUs;
    }

    /** The first ad group after positionUs, or -1 when there is none before the period ends. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        if (positionUs == Long.MIN_VALUE || (durationUs != -9223372036854775807L && positionUs >= durationUs)) {
            return -1;
        }
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            long time = adGroupTimesUs[i];
            if (time == Long.MIN_VALUE || time > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
