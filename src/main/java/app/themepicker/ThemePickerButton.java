/*
 * Builds and drives the theme picker popup. inflate creates the binding, colors it through
 * applyStyles, wires the overlay, container, apply, switch and close listeners, shows or hides the
 * switch and description, and hands the root view to the ViewsHandler. As a lifecycle listener,
 * onDetach inflates the popup and fills the switch and preview from the presenter, onPause
 * re-applies the colors and onStop tears everything down through unbind. binding must be set by
 * inflate before onPause or setPreviewDrawable runs, and the presenter reads this object's binding
 * and styles to update the same views.
 */
package app.themepicker;

import app.activation3.ClickCallback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import bindings.ThemesButtonPickerBinding;

import bindingutil.BindingComponents;
import databinding.BindingInflater;

import app.util.Intrinsics;

import colors.ColorHelperKt;

import com.bumptech.glide.d_2;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import androidx.core.content.ContextCompat;

import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import ime.ViewsHandlerImpl;

import resources.ResourceDrawablesKt;

import listeners.SwitchCheckedListener;

import app.proxy.CursorUtils;

import theme.ui.KeyboardBackgroundDrawer;

import widgets.SwitchStyling;

public final class ThemePickerButton implements LifecycleListener {
    public final Context context;
    /**
     * Assigned only in inflate; until then onPause and setPreviewDrawable throw
     * UninitializedPropertyAccessException.
     */
    public ThemesButtonPickerBinding binding;
    /**
     * Only unbind writes this, setting it to false.
     */
    public boolean attached;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeButtonPresenter presenter;
    public final ViewsHandler viewsHandler;
    public final KeyboardBackgroundDrawer styles;

    /**
     * All five arguments are checked non-null; nothing is inflated until inflate or onDetach runs.
     */
    public ThemePickerButton(Context context2, ViewsHandler viewsHandler2, LifecycleOwner lifecycleOwner2, ThemeButtonPresenter themeButtonPresenter, KeyboardBackgroundDrawer keyboardBackgroundDrawer) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(viewsHandler2, "viewsHandler");
        Intrinsics.checkNotNullParameter(lifecycleOwner2, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(themeButtonPresenter, "presenter");
        Intrinsics.checkNotNullParameter(keyboardBackgroundDrawer, "styles");
        this.context = context2;
        this.viewsHandler = viewsHandler2;
        this.lifecycleOwner = lifecycleOwner2;
        this.presenter = themeButtonPresenter;
        this.styles = keyboardBackgroundDrawer;
    }

    /**
     * Stops lifecycle callbacks, removes the popup views from the handler and detaches from the
     * presenter, which turns its updateButton into a no-op and leaves setSelected only storing the
     * flag.
     */
    public final void unbind() {
        this.attached = false;
        ((LifecycleListenerRegistry) this.lifecycleOwner).removeLifecycleListener(this);
        ((ViewsHandlerImpl) this.viewsHandler).clearViews();
        this.presenter.view = null;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    public final ThemesButtonPickerBinding inflate() {
        LayoutInflater layoutInflater = d_2.v0(this.context);
        DataBinderMapperImpl dataBinderMapperImpl = BindingComponents.mapper;
        // Inflated with no parent, so the root is attached only through viewsHandler.addView
        // below.
        ThemesButtonPickerBinding pickerBinding = (ThemesButtonPickerBinding) BindingInflater.inflate(layoutInflater, R.layout.mocha_themes_button_picker, (ViewGroup) null, false, null);
        Intrinsics.checkNotNull(pickerBinding);
        // applyStyles takes the binding as an argument, so it can run before the field is set.
        applyStyles(pickerBinding);
        this.binding = pickerBinding;
        // Overlay (id 0) and close (id 2) both unbind; apply (id 1) saves the theme.
        pickerBinding.themePickerOverlay.setOnClickListener(new ButtonClickListener(this, 0));
        pickerBinding.themePickerContainer.setOnClickListener(new ClickCallback(1));
        pickerBinding.themePickerApply.setOnClickListener(new ButtonClickListener(this, 1));
        pickerBinding.themePickerSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 2));
        // When the check returns false, the switch and description become INVISIBLE (4), not GONE,
        // so they still take up their layout space.
        boolean tintEnabled = CursorUtils.isSwitchVisible();
        ThemesButtonPickerBinding current = this.binding;
        if (current != null) {
            int i = 4;
            current.themePickerSwitch.setVisibility(tintEnabled ? 0 : 4);
            TextView textView = current.themePickerDescription;
            if (tintEnabled) {
                i = 0;
            }
            textView.setVisibility(i);
            pickerBinding.themePickerClose.setOnClickListener(new ButtonClickListener(this, 2));
            View view = pickerBinding.root;
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            ((ViewsHandlerImpl) this.viewsHandler).addView(view);
            return pickerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDetach() {
        // Inflation happens here, so every onDetach builds a fresh popup and binding before
        // filling it from the presenter.
        ThemesButtonPickerBinding inflate = inflate();
        boolean z = this.presenter.selected;
        // The switch listener is already attached, so this can notify it when the checked value
        // changes.
        inflate.themePickerSwitch.setChecked(z);
        setPreviewDrawable(this.presenter.getButtonDrawable());
    }

    /**
     * Shows the given preview, or the keyboard background drawing when it is null.
     */
    public final void setPreviewDrawable(Drawable drawable) {
        ThemesButtonPickerBinding current = this.binding;
        if (current != null) {
            ImageView imageView = current.themePickerPreview;
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageDrawable(this.styles.createBackgroundDrawable());
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // A real drawable gets -2 (WRAP_CONTENT) when the check on the view's context passes,
            // and the placeholder height otherwise; with no drawable the placeholder height is
            // always used.
            int dimensionPixelSize = drawable != null ? d_2.F0(imageView.getContext()) ? -2 : imageView.getResources().getDimensionPixelSize(R.dimen.mocha_themes_button_picker_placeholder_height) : imageView.getResources().getDimensionPixelSize(R.dimen.mocha_themes_button_picker_placeholder_height);
            // The params are changed in place, so the height applies at the view's next layout
            // pass.
            layoutParams.height = dimensionPixelSize;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        ThemesButtonPickerBinding current = this.binding;
        if (current != null) {
            // Re-applies every color, picking up a changed keyboard style on the existing views.
            applyStyles(current);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Tints each part from the keyboard background style: the popup card, overlay, preview shape,
     * switch track and thumb for both states, title, description and close icon.
     */
    public final void applyStyles(ThemesButtonPickerBinding pickerBinding) {
        KeyboardBackgroundDrawer keyboardBackgroundDrawer = this.styles;
        int popupColor = keyboardBackgroundDrawer.getBackgroundStyle().getPopupBackgroundColor();
        Context context2 = keyboardBackgroundDrawer.context;
        Drawable drawable = ResourceDrawablesKt.getDrawable(context2, "context", context2, R.drawable.mocha_kb_popup_background_shape);
        // Same as popupColor != 0: a zero color leaves the shape's own tint.
        if (true ^ (popupColor == 0)) {
            drawable.setTint(popupColor);
        }
        pickerBinding.themePickerContainer.setBackground(drawable);
        Context context3 = this.context;
        Intrinsics.checkNotNullParameter(context3, "<this>");
        int overlayColor = d_2.m1(context3, R.attr.mocha_overlay_color, R.style.MochaTheme, true);
        pickerBinding.themePickerOverlay.setBackgroundColor(overlayColor);
        ImageView imageView = pickerBinding.themePickerPreview;
        imageView.setBackgroundResource(R.drawable.mocha_kb_theme_preview_shape);
        // Clipping to the outline keeps the preview image inside the shape set as its background.
        imageView.setClipToOutline(true);
        SwitchCompat switchCompat = pickerBinding.themePickerSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "themePickerSwitch");
        int switchColor = keyboardBackgroundDrawer.getBackgroundStyle().getSwitchColor();
        // The track uses the switch color at 30% of its alpha when checked and the text color at
        // 10% when unchecked; with alpha 255 these give 76 and 25.
        int checkedBackground = ColorHelperKt.withAlpha(switchColor, (int) (((float) Color.alpha(switchColor)) * ((float) 30) * 0.01f));
        Drawable drawable2 = ContextCompat.getDrawable(context2, R.drawable.mocha_keyboard_switch_background);
        Intrinsics.checkNotNull(drawable2);
        Drawable mutate = drawable2.mutate();
        if (!(checkedBackground == 0)) {
            mutate.setTint(checkedBackground);
        }
        Intrinsics.checkNotNullExpressionValue(mutate, "let(...)");
        int textColor = keyboardBackgroundDrawer.getBackgroundStyle().getTextColor();
        int uncheckedBackground = ColorHelperKt.withAlpha(textColor, (int) (((float) Color.alpha(textColor)) * ((float) 10) * 0.01f));
        Drawable drawable3 = ContextCompat.getDrawable(context2, R.drawable.mocha_keyboard_switch_background);
        Intrinsics.checkNotNull(drawable3);
        Drawable mutate2 = drawable3.mutate();
        if (!(uncheckedBackground == 0)) {
            mutate2.setTint(uncheckedBackground);
        }
        Intrinsics.checkNotNullExpressionValue(mutate2, "let(...)");
        // The thumb uses the full switch color when checked and the text color at 60% alpha when
        // unchecked.
        int switchColor2 = keyboardBackgroundDrawer.getBackgroundStyle().getSwitchColor();
        Drawable drawable4 = ContextCompat.getDrawable(context2, R.drawable.mocha_keyboard_switch_foreground);
        Intrinsics.checkNotNull(drawable4);
        Drawable mutate3 = drawable4.mutate();
        if (!(switchColor2 == 0)) {
            mutate3.setTint(switchColor2);
        }
        Intrinsics.checkNotNullExpressionValue(mutate3, "let(...)");
        int textColor2 = keyboardBackgroundDrawer.getBackgroundStyle().getTextColor();
        int uncheckedForeground = ColorHelperKt.withAlpha(textColor2, (int) (((float) Color.alpha(textColor2)) * ((float) 60) * 0.01f));
        Drawable drawable5 = ContextCompat.getDrawable(context2, R.drawable.mocha_keyboard_switch_foreground);
        Intrinsics.checkNotNull(drawable5);
        Drawable mutate4 = drawable5.mutate();
        if (!(uncheckedForeground == 0)) {
            mutate4.setTint(uncheckedForeground);
        }
        Intrinsics.checkNotNullExpressionValue(mutate4, "let(...)");
        SwitchStyling.setSwitchDrawables(switchCompat, mutate, mutate2, mutate3, mutate4);
        pickerBinding.themePickerTitle.setTextColor(keyboardBackgroundDrawer.getBackgroundStyle().getTextColor());
        int textColor3 = keyboardBackgroundDrawer.getBackgroundStyle().getTextColor();
        // Description text is drawn at half the text alpha, e.g. 255 becomes 127.
        pickerBinding.themePickerDescription.setTextColor(ColorHelperKt.withAlpha(textColor3, (int) (((float) Color.alpha(textColor3)) * ((float) 50) * 0.01f)));
        int textColor4 = keyboardBackgroundDrawer.getBackgroundStyle().getTextColor();
        Drawable drawable6 = ContextCompat.getDrawable(context2, R.drawable.mocha_themes_popup_close);
        Intrinsics.checkNotNull(drawable6);
        if (!(textColor4 == 0)) {
            drawable6.setTint(textColor4);
        }
        pickerBinding.themePickerClose.setImageDrawable(drawable6);
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // Stopping tears the popup down; the other lifecycle callbacks do nothing.
        unbind();
    }
}
