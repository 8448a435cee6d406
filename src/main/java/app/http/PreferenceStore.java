package app.http;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The settings an HTTP client is built from (an OkHttpClient.Builder): add appends an
 * application interceptor, run in the order added.
 */
public final class PreferenceStore {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public PreferenceStore add(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }
}
