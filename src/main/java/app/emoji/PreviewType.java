package app.emoji;

/**
 * Kind of content a search screen's preview strip shows (emojis, gifs or stickers); the fixed
 * instances are in PreviewContentType. The view handler builds the preview adapter and the item
 * spacing for it.
 */
public interface PreviewType {
}
