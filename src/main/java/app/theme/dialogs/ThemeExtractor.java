package app.theme.dialogs;

import app.function.ActionCallback;
import app.lambda.FunctionBase;
import app.theme.ResourceTheme;
import app.util.Intrinsics;

/**
 * Returns its argument unchanged after rejecting null.
 */
public final class ThemeExtractor extends FunctionBase implements ActionCallback {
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
