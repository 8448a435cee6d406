package compat;

import java.util.WeakHashMap;

/**
 * Per-view data kept beside the views (like ViewCompat's own tables): entries are keyed weakly by
 * view, so they go away with the view.
 */
public final class ViewHelper {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewHelper() {
    }
}
