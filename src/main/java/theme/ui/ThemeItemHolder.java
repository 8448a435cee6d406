/*
 * Carries a mutable theme item and item state, exposing the item through ThemeView.
 */
package theme.ui;

import app.theme.ThemeBase;

public final class ThemeItemHolder extends o3.a_2 implements ThemeView {
    public ThemeBase themeItem;
    public ItemState itemState;

    @Override
    public ThemeBase getThemeItem() {
        return themeItem;
    }
}
