package app.providers;

import app.theme.ThemeProvider;
import app.theme.styles.KeyboardBackgroundStyles;
import inject.ContextHolder;
import javax.inject.Provider;

/**
 * The keyboard background styles binding of the social hub graph, built from the theme source:
 * each get() gives new styles that read the theme selected at the time they are used.
 */
public final class LinkedFactory implements ContextHolder {
    public final Provider themeSource;

    public LinkedFactory(Provider themeSource) {
        this.themeSource = themeSource;
    }

    /** The background styles of the theme source that themeSource gives. */
    public static LinkedFactory of(Provider themeSource) {
        return new LinkedFactory(themeSource);
    }

    @Override
    public Object get() {
        return new KeyboardBackgroundStyles((ThemeProvider) themeSource.get());
    }
}
