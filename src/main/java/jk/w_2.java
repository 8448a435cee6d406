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
}
