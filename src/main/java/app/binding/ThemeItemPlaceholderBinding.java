/*
 * Holds the two views of the placeholder layout that ThemeItemBinding includes as its preview.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/** The views of mocha_themes_button_item_placeholder: a frame around the preview image. */
public final class ThemeItemPlaceholderBinding {
    private final FrameLayout root;
    public final PlaceholderImageView image;

    /**
     * root must be a FrameLayout or the cast throws; image is looked up inside it.
     */
    public ThemeItemPlaceholderBinding(View root) {
        this.root = (FrameLayout) root;
        this.image = root.findViewById(R.id.image);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
