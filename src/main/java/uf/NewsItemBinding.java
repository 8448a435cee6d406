package uf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import databinding.BindingInflater;

/**
 * Binding of main_app_home_news_item: the container (slot 0), the image (1), the label (2), the
 * title (3), the description (4) and the date (5). No expressions are bound, so executing the
 * bindings only clears the dirty flags.
 */
public final class NewsItemBinding extends BindingInflater {
    /** Every bound view carries a binding_N tag, so no id table is needed. */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;
    public final FrameLayout container;
    public final TextView title;
    public final PlaceholderImageView image;
    public final TextView description;
    public final TextView date;
    public final TextView label;

    public NewsItemBinding(Object bindingComponent, View root, FrameLayout container, TextView title,
            PlaceholderImageView image, TextView description, TextView date, TextView label) {
        super(0, root, bindingComponent);
        this.container = container;
        this.title = title;
        this.image = image;
        this.description = description;
        this.date = date;
        this.label = label;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
