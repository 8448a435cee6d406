/*
 * Base binding for the wallpaper fragment. inflate builds the layout without a parent, gets its
 * views slotted by PlaceholderFrameBinding.viewIdMap, and passes them to the concrete subclass,
 * which stores them in the four final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import o3.k_2;

public abstract class PlaceholderFrameBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;
    public final PlaceholderImageView placeholderImage;
    public final TextView placeholderText;

    public PlaceholderFrameBindingBase(Object obj, View view, ConstraintLayout constraintLayout, PlaceholderImageView placeholderImageView, FrameLayout frameLayout, TextView textView) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.placeholderImage = placeholderImageView;
        this.contentFrame = frameLayout;
        this.placeholderText = textView;
    }

    /** Inflates main_app_themes_wallpaper_fragment and binds its views. */
    public static PlaceholderFrameBindingBase inflate(LayoutInflater inflater) {
        View root = inflater.inflate(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.main_app_themes_wallpaper_fragment, null, false);
        // Count 4 is the root at slot 0 plus slots 1 to 3.
        Object[] views = k_2.i(null, root, 4, null, PlaceholderFrameBinding.viewIdMap);
        // Slot 1 (content) becomes rootLayout, 2 the placeholder image, 0 (the root) contentFrame
        // and 3 (set_wallpaper) placeholderText, so the root must be a FrameLayout.
        return new PlaceholderFrameBinding(null, root, (ConstraintLayout) views[1], (PlaceholderImageView) views[2],
                (FrameLayout) views[0], (TextView) views[3]);
    }
}
