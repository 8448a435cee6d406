/*
 * Item named by an emoji category's id and holding that category; super reads category.id before
 * h_2.i runs.
 */
package app.item;

import app.emojipicker.EmojiCategory;

import app.util.h_2;

public final class CategoryItem extends NamedItem {
    public final EmojiCategory category;

    public CategoryItem(EmojiCategory category) {
        super(category.id);
        h_2.i(category, "category");
        this.category = category;
    }
}
