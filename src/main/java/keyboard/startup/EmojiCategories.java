package keyboard.startup;

import ads.AdController;

import emoji.EmojiCategory;

import enums.EntryList;

public abstract class EmojiCategories {
    /**
     * Built once when the class loads, from the enum constants in declaration order.
     */
    public static final EntryList categories = AdController.entriesOf(EmojiCategory.values());
}
