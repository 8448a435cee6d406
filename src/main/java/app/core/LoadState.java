package app.core;

/** Where an image view's load stands. */
public enum LoadState {
    NONE,
    LOADING,
    LOADED,
    FAILED
}
