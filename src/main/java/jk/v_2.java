package jk;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Moshi's JsonReader (its constructor is package-private), held and handed on under the names the
 * code calls. IOException passes through undeclared, as in the callers.
 */
public class v_2 {
    public final JsonReader reader;

    public v_2(JsonReader reader) {
        this.reader = reader;
    }

    /** beginObject */
    public final void c() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** endObject */
    public final void h() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** hasNext */
    public final boolean i() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** selectName */
    public final int t(JsonReader.Options options) {
        try {
            return reader.selectName(options);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** selectName, with the options held in app.bridge.m_2 */
    public final int t(app.bridge.m_2 options) {
        return t(options.a);
    }

    /** skipName */
    public final void u() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** skipValue */
    public final void v() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable error) throws E {
        throw (E) error;
    }
}
