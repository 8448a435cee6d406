/*
 * Exposes every EmojiCategory constant as a static EnumEntries list built once at class
 * initialization.
 */
package keyboard.startup;

import ads.AdController;

import app.emoji.EmojiCategory;

import kotlin.enums.EnumEntries;

public abstract class EmojiCategories {
    public static final EnumEntries<EmojiCategory> categories = AdController.entriesOf(EmojiCategory.values());
}
