package app.mivilor;

/** Where the feed's load stands: not started, loading, loaded, or failed (a network return retries). */
public enum MiviLorState {
    None,
    Loading,
    Loaded,
    Failed
}
