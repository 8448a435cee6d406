package app.theme;

import javax.inject.Provider;

/**
 * The keyboard's theme repository as the graph hands it out (MochaSdkComponent.themeSourceProvider):
 * get() answers the colours and drawables of the currently selected theme, read on every call so a
 * new selection shows up at once. Callers that need the full repository cast it to ThemeRepository.
 */
public interface ThemeProvider extends Provider<KeyboardTheme2> {
}
