/*
 * Lets subclasses write Moshi's fromJson and toJson as b and g over the w_2 and z_2 wrappers. The
 * final overrides wrap each Moshi reader or writer before calling b or g. The static a goes the
 * other way, unwrapping them so that a plain Moshi adapter can serve as an s_2.
 */
package mh;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/** Moshi's JsonAdapter: b = fromJson, g = toJson, over the wrapped reader and writer. */
public abstract class s_2<T> extends JsonAdapter<T> {

    public abstract T b(w_2 reader) throws IOException;

    public abstract void g(z_2 writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        // A new wrapper is made on each call; it holds nothing but the reader.
        return b(new w_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        g(new z_2(writer), value);
    }

    /** The given Moshi adapter under this name. */
    static <T> s_2<T> a(final JsonAdapter<T> adapter) {
        return new s_2<T>() {
            @Override
            public T b(w_2 reader) throws IOException {
                return adapter.fromJson(reader.a);
            }

            @Override
            public void g(z_2 writer, T value) throws IOException {
                adapter.toJson(writer.a, value);
            }
        };
    }
}
