// Stand-in for ExoPlayer's FlagSet (com.google.android.exoplayer2.util.FlagSet, 2.15), which no
// registry here serves: the set of event flags raised together, read by position.
package app.events;

import android.util.SparseBooleanArray;

public final class EventFlags {
    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The flag at index, 0 <= index < size(). */
    public int get(int index) {
        if (index < 0 || index >= flags.size()) {
            throw new IndexOutOfBoundsException();
        }
        return flags.keyAt(index);
    }

    public int size() {
        return flags.size();
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
