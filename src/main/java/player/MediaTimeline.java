package player;

/** A player's timeline of periods: looks periods up by index and by uid. */
public abstract class MediaTimeline {
    public abstract int getPeriodCount();

    /** Fills period with the period at index and returns it. */
    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period);

    /** The period index for uid, or -1 when no period has it. */
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        return getPeriodCount() == 0;
    }
}
