package rj;

/** The YouTube player's PlayerState constants, under the name the code calls. */
public enum d_2 {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
