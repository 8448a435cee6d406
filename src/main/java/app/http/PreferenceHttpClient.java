package app.http;

import okhttp3.OkHttpClient;

/** An OkHttpClient built from a PreferenceStore's settings. */
public final class PreferenceHttpClient extends OkHttpClient {
    public PreferenceHttpClient(PreferenceStore store) {
        super(store.builder);
    }
}
