package player;

/** The player state the analytics tracker reads: timeline, period, ad state and content position. */
public interface PlaybackSession {
    MediaTimeline getCurrentTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    long getContentPosition();
}
