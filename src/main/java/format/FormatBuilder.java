package format;

/** Mutable copy of a StreamFormat's fields, turned back into a format with new StreamFormat(builder). */
public final class FormatBuilder {
    public String sampleMimeType;
    public long offset = Long.MAX_VALUE;

    public FormatBuilder() {
    }
}
