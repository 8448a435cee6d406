package mh;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;

/** Moshi's JsonWriter, handing on to the writer it wraps. */
public final class z_2 {
    public final JsonWriter a;

    public z_2(JsonWriter writer) {
        this.a = writer;
    }

    /** beginObject. */
    public void c() throws IOException {
        a.beginObject();
    }

    /** endObject. */
    public void d() throws IOException {
        a.endObject();
    }

    /** name. */
    public void e(String name) throws IOException {
        a.name(name);
    }
}
