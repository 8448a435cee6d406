package app.wiring;

import android.content.Context;

import javax.inject.Provider;

import app.livescore.ui2.ThemeStyles;
import app.theme.ThemeRepositoryApi;
import app.theme.styles.KeyboardBackgroundStyles;
import inject.ContextHolder;

/**
 * A three-provider factory chosen by kind; each get() builds a new object. Kind 7: ThemeStyles
 * from the theme repository (first), the keyboard background styles (second) and the context
 * (third).
 */
public final class WiringFactory implements ContextHolder {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public WiringFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 7: {
                ThemeRepositoryApi repo = (ThemeRepositoryApi) first.get();
                KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) second.get();
                Context context = (Context) third.get();
                return new ThemeStyles(context, repo, backgroundStyles);
            }
            default:
                throw new IllegalArgumentException("Unknown factory kind " + kind);
        }
    }
}
