package app.decoding;

/** Whether a decoder could be kept for a new input format, and the reasons it could not. */
public final class DecoderReuseResult {
    public final boolean reused;
    public final int discardReasons;

    public DecoderReuseResult(boolean reused, int discardReasons) {
        this.reused = reused;
        this.discardReasons = discardReasons;
    }
}
