/*
 * Holds a second, separately built static EnumEntries list of all EmojiCategory constants.
 */
package keyboard.startup;

import ads.AdController;

import app.emoji.EmojiCategory;

import kotlin.enums.EnumEntries;

public abstract class EmojiCategoriesCache {
    public static final EnumEntries<EmojiCategory> categories = AdController.entriesOf(EmojiCategory.values());
}
