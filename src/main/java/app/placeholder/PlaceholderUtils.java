package app.placeholder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences files.
 */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    /** The private preferences file of that name. */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The default preferences file, named after the package as Android's PreferenceManager names it. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return getPreferences(context, context.getPackageName() + "_preferences");
    }

    /** A size packed in a long: width in the high 32 bits, height in the low 32, as float bits. */
    public static long packSize(float width, float height) {
        return app.geometry.SizeMath.pack(width, height);
    }

    /**
     * The children of a semantics node. Unless includeMerged is set, children of a node that
     * merges its descendants are left out.
     */
    public static java.util.List<app.nodes.SemanticsEntry> collectChildren(app.nodes.SemanticsEntry node, boolean includeMerged) {
        if (!includeMerged && node.mergingEnabled)
            return new java.util.ArrayList<>();
        return new java.util.ArrayList<>(node.children);
    }
}
