/*
 * Binds the sticker packs tab, whose inflated root must itself be the RecyclerView. inflate builds
 * the view and hands it to bind, which checks the root's type and wraps it; getRoot returns that
 * same list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * View binding of the sticker packs tab (R.layout.main_app_stickers), whose root is the list.
 */
public final class StickerPacksBinding {
    public final RecyclerView recyclerView;

    private StickerPacksBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return this.recyclerView;
    }

    public static StickerPacksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StickerPacksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a given parent still supplies layout params, and the view is added by
        // hand only when asked.
        View root = inflater.inflate(R.layout.main_app_stickers, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StickerPacksBinding bind(View root) {
        // A root of any other type, or null, is reported as the missing recycler_view.
        if (!(root instanceof RecyclerView)) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        return new StickerPacksBinding((RecyclerView) root);
    }
}
