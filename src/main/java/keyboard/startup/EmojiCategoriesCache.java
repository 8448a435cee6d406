package keyboard.startup;

import ads.AdController;

import emoji.EmojiCategory;

import enums.EntryList;

public abstract class EmojiCategoriesCache {
    /**
     * Built once when the class loads, from the same enum constants as EmojiCategories.
     */
    public static final EntryList categories = AdController.entriesOf(EmojiCategory.values());
}
