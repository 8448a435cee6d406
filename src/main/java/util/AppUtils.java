package util;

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
}
