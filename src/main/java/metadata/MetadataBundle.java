package metadata;

import java.util.Collections;
import java.util.List;

/** The metadata entries read from a media stream, in stream order. */
public final class MetadataBundle {
    /** One entry: its id (an ID3 frame id, for example) and its raw bytes. */
    public static final class Entry {
        public final String id;
        public final byte[] data;

        public Entry(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    public final List<Entry> entries;

    public MetadataBundle(List<Entry> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}
