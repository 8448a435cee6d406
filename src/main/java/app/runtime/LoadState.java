package app.runtime;

/** Records the state objects read while something is loading. */
public interface LoadState {
}
