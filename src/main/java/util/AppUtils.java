package util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** View-binding lookups: finds a view by id among the children of a binding's root view. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The first view with the given id under rootView's children, or null (rootView itself is not matched). */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The same lookup as findChildViewById; callers check the result for null. */
    public static View requireView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** The same lookup as findChildViewById. */
    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * Exposure measurement: searches target (a child of group) for the views drawn over
     * exposedRect (in group's coordinates). Visible leaf views are recorded in obstructions with
     * the part of exposedRect they cover (in group's coordinates); groups are searched in turn.
     * scratch is reused for each child's rect. Returns true when one view covers all of
     * exposedRect, which ends the search.
     */
    public static boolean collectObstructions(ViewGroup target, Rect exposedRect, java.util.Map<View, Rect> obstructions, ViewGroup group, Rect scratch) {
        // Later children draw on top, so the scan runs from the highest index down.
        for (int i = target.getChildCount() - 1; i >= 0; i--) {
            View child = target.getChildAt(i);
            if (child == null || child.getVisibility() != View.VISIBLE || child.getAlpha() <= 0f) {
                continue;
            }
            scratch.set(0, 0, child.getWidth(), child.getHeight());
            try {
                group.offsetDescendantRectToMyCoords(child, scratch);
            } catch (IllegalArgumentException notDescendant) {
                continue;
            }
            if (!scratch.intersect(exposedRect)) {
                continue;
            }
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                Rect clipped = new Rect(scratch);
                if (collectObstructions((ViewGroup) child, clipped, obstructions, group, scratch)
                        && clipped.contains(exposedRect)) {
                    return true;
                }
                continue;
            }
            // A view that does not draw obstructs only through a visible background or foreground.
            if (child.willNotDraw() && !isDrawn(child.getBackground()) && !isDrawn(child.getForeground())) {
                continue;
            }
            obstructions.put(child, new Rect(scratch));
            if (scratch.contains(exposedRect)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDrawn(android.graphics.drawable.Drawable drawable) {
        return drawable != null && drawable.isVisible() && drawable.getAlpha() > 0;
    }

    /**
     * Marks the ad frame's exposure as out of date and asks for a new layout pass, after which it
     * is measured again.
     */
    public static void updateExposure(ads.player.MiviLorView view) {
        view.needsExposureUpdate = true;
        view.requestLayout();
    }
}
