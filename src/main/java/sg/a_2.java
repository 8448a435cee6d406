package sg;

import android.view.View;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Dagger's Preconditions null checks, under the names the generated factories call; K0 is the
 * pooling-container listener holder of a view.
 */
public final class a_2 {

    private a_2() {
    }

    public static <T> T T(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T U(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    private static final Map<View, ListenerHolder> HOLDERS = new WeakHashMap<>();

    /** The pooling-container listeners of view, created empty on first use. */
    public static synchronized ListenerHolder K0(View view) {
        ListenerHolder holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new ListenerHolder();
            HOLDERS.put(view, holder);
        }
        return holder;
    }

    /** The listeners told when a pooled view is released. */
    public static final class ListenerHolder {
        public final ArrayList<q1.r2_2> a = new ArrayList<>();

        public void release() {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).a();
            }
        }
    }

    /** The RUM action event's reader (ActionEvent.fromJson). */
    public static s8.RumEvent n0(me.s_2 json) {
        return s8.RumEvent.fromJson(json, "action", "ActionEvent");
    }
}
