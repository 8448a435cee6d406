package app.recents;

/**
 * One row of the recently used emojis: the emoji's label, the text it inserts and when it was
 * last picked (milliseconds since the epoch), by which the recents are ordered newest first.
 */
public final class RecentEmoji {
    public final String label;
    public final String text;
    public final long lastUsedAt;

    public RecentEmoji(String label, String text, long lastUsedAt) {
        this.label = label;
        this.text = text;
        this.lastUsedAt = lastUsedAt;
    }
}
