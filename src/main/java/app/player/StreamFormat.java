package app.player;

/** The format of a media stream a renderer reads: its MIME type, or null when not known. */
public final class StreamFormat {
    public final String mimeType;

    public StreamFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
