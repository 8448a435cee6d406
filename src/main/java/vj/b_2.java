package vj;

/** The YouTube player's playback resumer state, under the name the code calls. */
public final class b_2 {
    /** Whether the video was playing when the error came. */
    public boolean b;
    /** Whether an error is waiting to be recovered from. */
    public boolean c;
    /** The last player error, or null. */
    public rj.c_2 d;
    /** The current video id, or null. */
    public String e;
    /** The playback position in seconds. */
    public float f;
}
