/*
 * Three singleton PreviewType values. With no equals override, the areEqual checks elsewhere match
 * them by identity.
 */
package app.emoji;

public final class PreviewContentType implements PreviewType {

    public static final PreviewContentType EMOJIS = new PreviewContentType();
    public static final PreviewContentType GIFS = new PreviewContentType();
    public static final PreviewContentType STICKERS = new PreviewContentType();
}
