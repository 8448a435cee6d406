package app.bridge;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view binding over a layout whose root holds an image and a text view. kind names the layout:
 * 25 the search widget's quick-link tile (mocha_view_holder_quick_link: root LinearLayout,
 * image_view, text_view_title), 24 the AI text rate-limit overlay (root ConstraintLayout, icon,
 * warning text).
 */
public final class RateLimitOverlayBinding {
    public final int kind;
    /** The layout's root view. */
    public final ViewGroup root;
    /** The same root, under the name the item code reads. */
    public final ViewGroup rootLayout;
    public final View imageView;
    /** The text view (title of a quick-link tile, warning text of the overlay). */
    public final View textViewTitle;
    public final View title;

    public RateLimitOverlayBinding(ViewGroup root, View imageView, View textView, int kind) {
        this.kind = kind;
        this.root = root;
        this.rootLayout = root;
        this.imageView = imageView;
        this.textViewTitle = textView;
        this.title = textView;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
