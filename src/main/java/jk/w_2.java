package jk;

import com.squareup.moshi.JsonReader;

/** Moshi's JsonUtf8Reader: the reader s_2 hands its adapters; the copy constructor peeks ahead. */
public final class w_2 extends v_2 {
    public w_2(JsonReader reader) {
        super(reader);
    }

    /** Reads ahead of source without consuming it (peekJson). */
    public w_2(w_2 source) {
        super(source.reader.peekJson());
    }

    /**
     * Inside an object just begun: reads on to the "type" member and returns its string value
     * (null when the object has no such member or it is null). Used on a peeked copy, so the
     * original reader does not move.
     */
    public final String m() {
        try {
            while (reader.hasNext()) {
                if ("type".equals(reader.nextName())) {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        return reader.<String>nextNull();
                    }
                    return reader.nextString();
                }
                reader.skipValue();
            }
            return null;
        } catch (java.io.IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }
}
