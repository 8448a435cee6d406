package jk;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okio.BufferedSource;

/** Moshi's JsonAdapter, reading through v_2 and writing through y_2. */
public abstract class s_2<T> extends JsonAdapter<T> {

    /** fromJson; IOException passes through undeclared, as in the callers. */
    public abstract T b(v_2 reader);

    /** toJson. */
    public abstract void g(y_2 writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) {
        return b(new w_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        g(new x_2(writer), value);
    }

    public final T a(String json) {
        try {
            return fromJson(json);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    public final T c(BufferedSource source) {
        try {
            return fromJson(source);
        } catch (IOException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** Hands a library adapter on as s_2; one that already is an s_2 is returned as it is. */
    static <T> s_2<T> of(JsonAdapter<T> adapter) {
        if (adapter instanceof s_2) {
            return (s_2<T>) adapter;
        }
        return new s_2<T>() {
            @Override
            public T b(v_2 reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (IOException e) {
                    throw v_2.<RuntimeException>sneaky(e);
                }
            }

            @Override
            public void g(y_2 writer, T value) throws IOException {
                adapter.toJson(writer.writer, value);
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
