package sorting;

import java.util.Comparator;

/**
 * The order the config load jobs sort their entries by: kind 13 for activation slides, 14 for
 * KBThemes.json themes, 15 for KBToolbar.json buttons. None of these entries carries a position of
 * its own in this build, so every pair compares equal and the (stable) sort keeps the order the
 * file lists them in.
 */
public final class SortKey implements Comparator<Object> {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
