package jk;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonWriter (its constructor is package-private), held and handed on under the names the
 * code calls. IOException passes through undeclared, as in the callers.
 */
public class y_2 {
    public final JsonWriter writer;

    public y_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** beginObject */
    public final y_2 c() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }

    /** endObject */
    public final y_2 f() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }

    /** name */
    public final y_2 h(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }

    /** value(Number) */
    public final y_2 l(Number value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }

    /** value(String) */
    public final y_2 m(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }
}
