package app.sdk;

/** The sync API module: SyncApiFactory holds it and builds the Retrofit APIs itself. */
public final class e_2 {
}
