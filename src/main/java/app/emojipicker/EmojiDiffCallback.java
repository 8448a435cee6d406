/*
 * Diff callback whose same-item and same-content checks both compare the two items, cast to
 * nl.j_2, with gg.h_2.b.
 */
package app.emojipicker;

import n4.w_2;

public final class EmojiDiffCallback extends w_2 {
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return gg.h_2.b((nl.j_2) oldItem, (nl.j_2) newItem);
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        return gg.h_2.b((nl.j_2) oldItem, (nl.j_2) newItem);
    }
}
