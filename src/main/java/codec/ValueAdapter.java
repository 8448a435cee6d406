package codec;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import stream.TokenReader;
import stream.TokenWriter;

/**
 * Gson's TypeAdapter in the form the code writes it: read and write one value through the token
 * reader/writer wrappers. {@link #toGson()} and {@link #of} convert to and from Gson's own type.
 */
public abstract class ValueAdapter {
    public abstract Object read(TokenReader in);

    public abstract void write(TokenWriter out, Object value);

    /** This adapter as a Gson TypeAdapter. */
    public TypeAdapter<Object> toGson() {
        final ValueAdapter self = this;
        return new TypeAdapter<Object>() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                try {
                    self.write(new TokenWriter(out), value);
                } catch (TokenWriter.IoFailure e) {
                    throw e.getCause();
                }
            }

            @Override
            public Object read(JsonReader in) throws IOException {
                try {
                    return self.read(new TokenReader(in));
                } catch (TokenReader.IoFailure e) {
                    throw e.getCause();
                }
            }
        };
    }

    /** Wraps a Gson TypeAdapter. */
    public static ValueAdapter of(final TypeAdapter<?> adapter) {
        return new ValueAdapter() {
            @Override
            public Object read(TokenReader in) {
                try {
                    return adapter.read(in.reader);
                } catch (IOException e) {
                    throw new TokenReader.IoFailure(e);
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public void write(TokenWriter out, Object value) {
                try {
                    ((TypeAdapter<Object>) adapter).write(out.writer, value);
                } catch (IOException e) {
                    throw new TokenWriter.IoFailure(e);
                }
            }
        };
    }
}
