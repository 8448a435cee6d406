/*
 * Holds an insertion-ordered, duplicate-free set that DragBarController walks in onStop, treating
 * each item as a SearchController.
 */
package app.keyboard.ui;

import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public final LinkedHashSet items;

    public ListenerRegistry() {
        this.items = new LinkedHashSet();
    }
}
