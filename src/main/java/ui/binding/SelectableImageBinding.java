/*
 * Holds an image, its container frame and a mutable FilterView item, whose selected flag the
 * subclass applies to the container.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import databinding.BindingInflater;

import app.mivilor.FilterView;

public abstract class SelectableImageBinding extends BindingInflater {

    public static final int defaultValue = 0;

    public final ImageView imageView;
    public final FrameLayout imageContainer;

    public FilterView item;

    public SelectableImageBinding(Object filterBinding, View view, ImageView imageView, FrameLayout imageContainer) {
        // Passes 1 where the other bindings pass 0; the Impl observes one object, at local field
        // 0.
        super(1, view, filterBinding);
        this.imageView = imageView;
        this.imageContainer = imageContainer;
    }
}
