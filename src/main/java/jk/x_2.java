/*
 * Adds null and Boolean writes to the y_2 wrapper; each forwards to the held JsonWriter and
 * returns this so calls can chain.
 */
package jk;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/** Moshi's JsonUtf8Writer: the writer s_2 hands its adapters. */
public final class x_2 extends y_2 {
    public x_2(JsonWriter writer) {
        super(writer);
    }

    /** nullValue */
    public y_2 i() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            // The throw lets the compiler see this branch ends, so return is reached only after a
            // successful write.
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }

    /** value(Boolean) */
    public y_2 n(Boolean value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
        return this;
    }
}
