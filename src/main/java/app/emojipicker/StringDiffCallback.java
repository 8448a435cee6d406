/*
 * Diff callback for string items; the same-item and same-content checks both compare the two
 * strings with gg.h_2.b.
 */
package app.emojipicker;

import n4.w_2;

public final class StringDiffCallback extends w_2 {
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return gg.h_2.b((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        return gg.h_2.b((String) oldItem, (String) newItem);
    }
}
