/*
 * Supplier of default keyboard themes: c() returns a new DefaultKeyboardTheme for every kind, so
 * zeroKind and oneKind behave the same. KeyboardThemeDrawables passes zeroKind to build its
 * default background holder.
 */
package app.theme2;

import app.theme.DefaultKeyboardTheme;

public final class ThemeDefaultsFactory extends am.l_2 implements zl.a_2 {
    public static final ThemeDefaultsFactory zeroKind = new ThemeDefaultsFactory(0);
    public static final ThemeDefaultsFactory oneKind = new ThemeDefaultsFactory(1);
    public final int kind;

    public ThemeDefaultsFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {return new DefaultKeyboardTheme();
            }
            default: {return new DefaultKeyboardTheme();
            }
        }
    }
}
