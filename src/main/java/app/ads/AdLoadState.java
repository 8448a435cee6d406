package app.ads;

/**
 * Where a native ad load stands: nothing loaded yet (or reset), a request under way, ads loaded,
 * or the last request failed (the next load retries).
 */
public enum AdLoadState {
    INIT,
    LOADING,
    LOADED,
    FAILED
}
