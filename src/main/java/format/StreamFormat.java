package format;

/** Immutable description of a track's samples: the MIME type and the subsample offset. */
public final class StreamFormat {
    public final String sampleMimeType;
    public final long offset;

    public StreamFormat(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.offset = builder.offset;
    }

    /** A builder holding this format's fields. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.offset = offset;
        return builder;
    }
}
