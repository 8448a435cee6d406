package app.emoji;

/**
 * The install variants; each one's name is "control".
 */
public enum EmojiCategory {
    CONTROL
}
