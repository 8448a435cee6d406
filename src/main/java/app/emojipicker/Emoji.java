/*
 * Value type for one emoji: its text label and the id of the category it came from, with equality,
 * hashing and a readable form all built from both fields.
 */
package app.emojipicker;

public final class Emoji {
    public final String categoryId;
    public final String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Emoji)) {
            return false;
        }
        Emoji emoji = (Emoji) obj;
        // Both fields must match, so the same label under "recent" and under its own category are
        // two different Emoji values.
        if (!gg.h_2.b(this.label, emoji.label)) {
            return false;
        }
        if (!gg.h_2.b(this.categoryId, emoji.categoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.categoryId.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Emoji(label=" + this.label + ", categoryId=" + this.categoryId + ")";
    }

    public Emoji(String label, String categoryId) {
        gg.h_2.i(label, "label");
        this.label = label;
        this.categoryId = categoryId;
    }
}
