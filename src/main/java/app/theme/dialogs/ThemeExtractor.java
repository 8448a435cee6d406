/*
 * A shared one-argument Kotlin function that returns its argument unchanged, after casting it to
 * ResourceTheme and null-checking it.
 */
package app.theme.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.theme.ResourceTheme;
import app.util.Intrinsics;

public final class ThemeExtractor extends Lambda implements Function1 {
    public static final ThemeExtractor INSTANCE = new ThemeExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        ResourceTheme theme = (ResourceTheme) obj;
        Intrinsics.checkParameterNotNull(theme, "it");
        return theme;
    }

    public ThemeExtractor(int i) {
        super(i);
    }
}
