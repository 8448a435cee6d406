package viewcompat;

import java.util.WeakHashMap;

/** ViewCompat's per-view cache (its view property animators), keyed weakly by view. */
public final class ViewCompatCache {
    public static final WeakHashMap CACHE = new WeakHashMap();

    private ViewCompatCache() {
    }
}
