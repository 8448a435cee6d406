package androidx.work;

import java.util.Map;

/** WorkManager's Data.Builder (final in the library), under the names the code calls. */
public final class h_2 {

    private final Data.Builder builder = new Data.Builder();

    public h_2 b(Object value, String key) {
        builder.put(key, value);
        return this;
    }

    public h_2 c(Map<String, Object> values) {
        builder.putAll(values);
        return this;
    }

    /** Puts the retry limit that RetryWorker reads from its input. */
    public h_2 d(int maxRetries) {
        builder.put("max-retries", maxRetries);
        return this;
    }

    public i_2 a() {
        return new i_2(builder.build());
    }
}
