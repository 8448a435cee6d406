/*
 * Wraps one Moshi JsonReader so adapters can step through an object under short names. Each method
 * makes exactly one call on the wrapped reader and passes back its result or exception unchanged.
 */
package mh;

import java.io.IOException;

import com.squareup.moshi.JsonReader;

/** Moshi's JsonReader, handing on to the reader it wraps. */
public final class w_2 {
    public final JsonReader a;

    public w_2(JsonReader reader) {
        this.a = reader;
    }

    /** beginObject. */
    public void c() throws IOException {
        a.beginObject();
    }

    /** endObject. */
    public void e() throws IOException {
        a.endObject();
    }

    /** hasNext. */
    public boolean f() throws IOException {
        return a.hasNext();
    }

    /** selectName. */
    public int r(JsonReader.Options options) throws IOException {
        // Gives -1 when the next name is not among options, so s and t can skip that member.
        return a.selectName(options);
    }

    /** skipName. */
    public void s() throws IOException {
        a.skipName();
    }

    /** skipValue. */
    public void t() throws IOException {
        a.skipValue();
    }
}
