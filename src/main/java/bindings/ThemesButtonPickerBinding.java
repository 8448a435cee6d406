package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingInflater;

/**
 * Binding of mocha_themes_button_picker, the in-keyboard theme picker popup: the dimmed overlay
 * (root), the container, the preview, title and description, the bordered switch and the Close
 * and Apply buttons. It has no bound variables; the picker sets every view itself.
 */
public class ThemesButtonPickerBinding extends BindingInflater {
    /** Every view of the layout carries a binding tag, so none is looked up by id. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public final ImageView themePickerPreview;
    public final TextView themePickerTitle;
    public final ConstraintLayout themePickerContainer;
    public final FrameLayout themePickerOverlay;
    public final Button themePickerApply;
    public final ImageView themePickerClose;
    public final SwitchCompat themePickerSwitch;
    public final TextView themePickerDescription;

    /** Set bits mark bindings still to be executed. */
    public long dirtyFlags;

    public ThemesButtonPickerBinding(Object bindingComponent, View root, ImageView themePickerPreview,
            TextView themePickerTitle, ConstraintLayout themePickerContainer, FrameLayout themePickerOverlay,
            Button themePickerApply, ImageView themePickerClose, SwitchCompat themePickerSwitch,
            TextView themePickerDescription) {
        super(0, root, bindingComponent);
        this.themePickerPreview = themePickerPreview;
        this.themePickerTitle = themePickerTitle;
        this.themePickerContainer = themePickerContainer;
        this.themePickerOverlay = themePickerOverlay;
        this.themePickerApply = themePickerApply;
        this.themePickerClose = themePickerClose;
        this.themePickerSwitch = themePickerSwitch;
        this.themePickerDescription = themePickerDescription;
    }

    /** There are no bound expressions: executing only clears the dirty flags. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
