package stream;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

/**
 * Gson's JsonReader in the form the code calls it (peekToken, consumeNull, readString, getPath);
 * an I/O failure surfaces as {@link IoFailure}.
 */
public final class TokenReader {
    public final JsonReader reader;

    public TokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public TokenType peekToken() {
        try {
            return TokenType.of(reader.peek());
        } catch (IOException e) {
            throw new IoFailure(e);
        }
    }

    public void consumeNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new IoFailure(e);
        }
    }

    public String readString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new IoFailure(e);
        }
    }

    public String getPath() {
        return reader.getPath();
    }

    /** An IOException from the underlying reader, carried unchecked. */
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
