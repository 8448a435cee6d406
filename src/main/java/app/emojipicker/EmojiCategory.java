/*
 * One emoji category: a string id and an icon resource id, equal only when both match, hashed as
 * the id's hash times 31 plus iconId.
 */
package app.emojipicker;

public final class EmojiCategory {
    public final String id;
    public final int iconId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiCategory)) {
            return false;
        }
        EmojiCategory emojiCategory = (EmojiCategory) obj;
        if (!gg.h_2.b(this.id, emojiCategory.id)) {
            return false;
        }
        if (this.iconId == emojiCategory.iconId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an id hashing to 2 with iconId 5 gives 2 * 31 + 5 = 67.
        return (this.id.hashCode() * 31) + this.iconId;
    }

    @Override
    public final String toString() {
        return "Category(id=" + this.id + ", iconId=" + this.iconId + ")";
    }

    public EmojiCategory(String id, int iconId) {
        this.id = id;
        this.iconId = iconId;
    }
}
