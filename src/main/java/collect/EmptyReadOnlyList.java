/*
 * The one empty instance, built over a zero-length array, which copyOf returns for any empty input
 * list.
 */
package collect;

/** The shared empty ReadOnlyList. */
public final class EmptyReadOnlyList extends ReadOnlyList {
    public static final EmptyReadOnlyList EMPTY = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
        super(new Object[0]);
    }
}
