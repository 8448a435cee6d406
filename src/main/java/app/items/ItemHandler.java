package app.items;

import androidx.fragment.app.c0_2;

/**
 * Per-item-kind contract: exposes the item class and type, and handles selection of an item by its
 * key.
 */
public interface ItemHandler {
    Class getItemClass();

    int getType();

    void attachTo(c0_2 fragmentManager);

    void onSelected(ItemKey itemKey);
}
