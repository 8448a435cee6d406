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
     * nextName: the name of the next member of the object just begun. A trigger condition's only
     * member names its type ({"context": ...}, {"and": [...]}). Used on a peeked copy, so the
     * original reader does not move.
     */
    public final String m() {
        try {
            return reader.nextName();
        } catch (java.io.IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }
}
