package stats;

/** Counters a media decoder keeps while it runs (inits, releases, rendered and dropped buffers). */
public final class DecoderStats {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
