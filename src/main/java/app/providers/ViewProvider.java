package app.providers;

import javax.inject.Provider;

/** Provides the view a vibes presenter shows its content in. */
public interface ViewProvider<T> extends Provider<T> {
}
