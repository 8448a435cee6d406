/*
 * Holds the state behind one theme picker popup (the theme, the bordered flag selected and the
 * bound ThemePickerButton) and pushes it to that view. updateButton sets the apply button's
 * enabled state and colors from the repository, setSelected syncs the switch, getButtonDrawable
 * chooses the preview and buildEvent labels analytics. theme must be assigned first, since each of
 * these that reads it throws UninitializedPropertyAccessException while it is null. While no view
 * is bound, updateButton does nothing and setSelected only stores the flag.
 */
package app.themepicker;

import analytics.Analytics;
import analytics.AnalyticsScreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import bindings.ThemesButtonPickerBinding;

import app.util.Intrinsics;

import colors.ColorHelperKt;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import androidx.core.content.ContextCompat;

import app.theme2.ThemeRepository;

import app.theme.ResourceTheme;
import app.theme.ThemeRepositoryApi;

import theme.ui.KeyboardBackgroundDrawer;

public final class ThemeButtonPresenter {
    public final Analytics analytics;
    /**
     * Bordered-preview choice, true by default: it picks the bordered preview and is saved with
     * the theme on apply.
     */
    public boolean selected = true;
    public ResourceTheme theme;
    public boolean tintEnabled = true;
    /**
     * Set while a popup is bound; ThemePickerButton.unbind clears it.
     */
    public ThemePickerButton view;
    public final ThemeRepositoryApi themesRepo;

    public ThemeButtonPresenter(ThemeRepositoryApi themesRepo, Analytics analytics2) {
        Intrinsics.checkNotNullParameter(themesRepo, "themesRepo");
        Intrinsics.checkNotNullParameter(analytics2, "analytics");
        this.themesRepo = themesRepo;
        this.analytics = analytics2;
    }

    /**
     * Enables apply only when it would change something: this theme is not the selected one, or
     * the bordered flag differs from the repository's.
     */
    public final void updateButton() {
        ThemePickerButton themePickerButton = this.view;
        if (themePickerButton != null) {
            ResourceTheme resourceTheme = this.theme;
            if (resourceTheme != null) {
                boolean z = true;
                // Example: a theme that is already selected and bordered, with selected true,
                // gives z false and a disabled button; switching selected to false enables it
                // again.
                if (((ThemeRepository) this.themesRepo).isSelected(resourceTheme) && ((ThemeRepository) this.themesRepo).isSelectedThemeBordered() == this.selected) {
                    z = false;
                }
                ThemesButtonPickerBinding pickerBinding = themePickerButton.binding;
                if (pickerBinding != null) {
                    Button button = pickerBinding.themePickerApply;
                    button.setEnabled(z);
                    KeyboardBackgroundDrawer keyboardBackgroundDrawer = themePickerButton.styles;
                    if (z) {
                        int buttonColor = keyboardBackgroundDrawer.getBackgroundStyle().getButtonColor();
                        Context context = keyboardBackgroundDrawer.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // mutate gives this button its own drawable state, so the tint does not
                        // spread to other uses of the resource.
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mocha_themes_popup_button);
                        Intrinsics.checkNotNull(drawable);
                        Drawable mutate = drawable.mutate();
                        // A color of 0 leaves the drawable's own tint in place.
                        if (!(buttonColor == 0)) {
                            mutate.setTint(buttonColor);
                        }
                        Intrinsics.checkNotNullExpressionValue(mutate, "let(...)");
                        button.setBackground(mutate);
                        button.setTextColor(keyboardBackgroundDrawer.getBackgroundStyle().getButtonTextColor());
                        return;
                    }
                    // The disabled look keeps 30% of the alpha of the button and text colors, e.g.
                    // alpha 255 × 30 × 0.01 truncates to 76.
                    int buttonColor2 = keyboardBackgroundDrawer.getBackgroundStyle().getButtonColor();
                    float f = 30;
                    int withAlpha = ColorHelperKt.withAlpha(buttonColor2, (int) (((float) Color.alpha(buttonColor2)) * f * 0.01f));
                    Context context2 = keyboardBackgroundDrawer.context;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Drawable drawable2 = ContextCompat.getDrawable(context2, R.drawable.mocha_themes_popup_button);
                    Intrinsics.checkNotNull(drawable2);
                    Drawable mutate2 = drawable2.mutate();
                    if (!(withAlpha == 0)) {
                        mutate2.setTint(withAlpha);
                    }
                    Intrinsics.checkNotNullExpressionValue(mutate2, "let(...)");
                    button.setBackground(mutate2);
                    int textColor = keyboardBackgroundDrawer.getBackgroundStyle().getTextColor();
                    button.setTextColor(ColorHelperKt.withAlpha(textColor, (int) (((float) Color.alpha(textColor)) * f * 0.01f)));
                    return;
                }
                // binding is set only by ThemePickerButton.inflate, so a view not yet inflated
                // throws here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("theme");
            throw null;
        }
    }

    public final void setSelected(boolean z) {
        // The flag is stored even with no view bound; the switch is synced only when one is bound.
        this.selected = z;
        ThemePickerButton themePickerButton = this.view;
        if (themePickerButton != null) {
            ThemesButtonPickerBinding pickerBinding = themePickerButton.binding;
            if (pickerBinding != null) {
                SwitchCompat switchCompat = pickerBinding.themePickerSwitch;
                // Equal states are left alone; on a change, jumpDrawablesToCurrentState shows the
                // new position at once instead of animating.
                if (switchCompat.isChecked() != z) {
                    switchCompat.setChecked(z);
                    switchCompat.jumpDrawablesToCurrentState();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final AnalyticsScreen buildEvent() {
        AnalyticsScreen analyticsScreen = AnalyticsScreen.DEFAULT;
        String str = AnalyticsScreen.THEMES.name;
        ResourceTheme resourceTheme = this.theme;
        if (resourceTheme != null) {
            // Pairs the THEMES screen name with this theme's id.
            return new AnalyticsScreen(str, resourceTheme.themeId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("theme");
        throw null;
    }

    /**
     * The result feeds ThemePickerButton.setPreviewDrawable, which draws the keyboard background
     * instead when it is null.
     */
    public final Drawable getButtonDrawable() {
        if (this.selected) {
            ResourceTheme resourceTheme = this.theme;
            if (resourceTheme != null) {
                return resourceTheme.attributes.getPreviewBordered();
            }
            Intrinsics.throwUninitializedPropertyAccessException("theme");
            throw null;
        }
        ResourceTheme resourceTheme2 = this.theme;
        if (resourceTheme2 != null) {
            return resourceTheme2.attributes.getPreview();
        }
        Intrinsics.throwUninitializedPropertyAccessException("theme");
        throw null;
    }
}
