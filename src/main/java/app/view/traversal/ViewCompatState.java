package app.view.traversal;

import java.util.WeakHashMap;

/** Per-view state kept beside the views themselves (ViewCompat's weak map of view animators). */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
