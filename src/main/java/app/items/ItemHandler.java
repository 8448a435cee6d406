/*
 * Contract pairing an item class and type with fragment attachment and selection handling.
 */
package app.items;

import androidx.fragment.app.Fragment;

public interface ItemHandler {
    Class getItemClass();

    int getType();

    void attachTo(Fragment fragmentManager);

    void onSelected(ItemKey itemKey);
}
