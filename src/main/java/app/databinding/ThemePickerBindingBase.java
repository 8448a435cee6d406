/*
 * Base binding for the theme picker. inflate builds the layout, optionally attached to a parent,
 * gets its views slotted by ThemePickerBinding.viewIdMap, and passes eight of them to the concrete
 * subclass, which stores each in a final field here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import o3.k_2;

public abstract class ThemePickerBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final ConstraintLayout backgroundLayout;
    public final TextView discreteKeysText;
    public final View overlayView;
    public final Button themePickerButton;
    public final ImageView themePickerImage;
    public final SwitchCompat themePickerSwitch;
    public final View separatorView;
    public final View topHorizontalLine;

    public ThemePickerBindingBase(Object obj, View view, View view2, TextView textView, View view3, ConstraintLayout constraintLayout, Button button, ImageView imageView, SwitchCompat switchCompat, View view4) {
        super(0, view, obj);
        this.overlayView = view2;
        this.discreteKeysText = textView;
        this.topHorizontalLine = view3;
        this.backgroundLayout = constraintLayout;
        this.themePickerButton = button;
        this.themePickerImage = imageView;
        this.themePickerSwitch = switchCompat;
        this.separatorView = view4;
    }

    /** Inflates main_app_themes_picker and binds its views. */
    public static ThemePickerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.main_app_themes_picker, parent, attachToParent);
        // When attached, LayoutInflater returns the parent rather than the new tree, so the tree
        // is the parent's last child. With a null parent the inflated root is kept.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // Count 10 is the root at slot 0 plus slots 1 to 9.
        Object[] views = k_2.i(null, root, 10, null, ThemePickerBinding.viewIdMap);
        // Slot 0 (the root) becomes backgroundLayout and must be a ConstraintLayout, 3
        // (background) separatorView, 4 topHorizontalLine and 1 overlayView. Slots 2 (guideline)
        // and 5 (title) are not kept.
        return new ThemePickerBinding(null, root, (View) views[1], (TextView) views[6], (View) views[4],
                (ConstraintLayout) views[0], (Button) views[9], (ImageView) views[8], (SwitchCompat) views[7],
                (View) views[3]);
    }
}
