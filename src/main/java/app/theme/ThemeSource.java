package app.theme;

/**
 * The theme repository as the keyboard's theme views hold it (implemented by
 * app.theme2.ThemeRepository, which they cast it to); declares no members of its own.
 */
public interface ThemeSource {
}
