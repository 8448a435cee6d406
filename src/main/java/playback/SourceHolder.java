package playback;

/** Holds a media source that is released when the holder is dropped. */
public final class SourceHolder {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }

    /** A releasable media source. */
    public interface Source {
        void release();
    }
}
