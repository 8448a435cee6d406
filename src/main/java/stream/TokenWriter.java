package stream;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

/**
 * Gson's JsonWriter in the form the code calls it (writeNull, writeString); an I/O failure
 * surfaces as {@link IoFailure}.
 */
public final class TokenWriter {
    public final JsonWriter writer;

    public TokenWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public void writeNull() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new IoFailure(e);
        }
    }

    public void writeString(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new IoFailure(e);
        }
    }

    /** An IOException from the underlying writer, carried unchecked. */
    public static final class IoFailure extends RuntimeException {
        public IoFailure(IOException cause) {
            super(cause);
        }

        @Override
        public synchronized IOException getCause() {
            return (IOException) super.getCause();
        }
    }
}
