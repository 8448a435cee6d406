/*
 * Contract for a view that shows suggestions: it takes the item list, binds single items, sets an
 * icon per index and keeps a ValueHolder as its callback.
 */
package app.keyboard;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface SuggestionRenderer {
    void bindItem(Object item);

    void setCallback(ValueHolder valueHolder);

    void setIcon(Drawable drawable, int index);

    void setItems(List list);
}
