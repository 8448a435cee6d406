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
    /**
     * The content graph role of this merged class (CursorUtils.content): the provider
     * (inject.ContextHolder) of the SDK's MochaContentSdk.
     */
    public Object contentProvider;

    public RateLimitOverlayBinding(ViewGroup root, View imageView, View textView, int kind) {
        this.kind = kind;
        this.root = root;
        this.rootLayout = root;
        this.imageView = imageView;
        this.textViewTitle = textView;
        this.title = textView;
    }

    /** The root as the overlay's ConstraintLayout. */
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout() {
        return (androidx.constraintlayout.widget.ConstraintLayout) root;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
