package encoding;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Encodes crash reports to JSON for transport. */
public final class ReportJson {
    /** Turns an object into its JSON text. */
    public interface Encoder {
        String encode(Object value);
    }

    /** The crash-report encoder: fields by name, nulls left out. */
    public static final Encoder ENCODER = new Encoder() {
        private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        @Override
        public String encode(Object value) {
            return gson.toJson(value);
        }
    };

    private ReportJson() {
    }
}
