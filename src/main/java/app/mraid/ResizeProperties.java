/*
 * Holds the size, offset and offscreen flag of a resize request, filled by a decoder that reports
 * which fields are present in a five-bit seen mask.
 */
package app.mraid;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ResizeProperties {

    public static final ResizePropertiesCompanion Companion = new ResizePropertiesCompanion();

    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final boolean allowOffscreen;

    public ResizeProperties(int seen, int width, int height, int offsetX, int offsetY, boolean allowOffscreen) {
        // all five fields are required
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, Styles.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.allowOffscreen = allowOffscreen;
        // Width and height must each be at least 50, or IllegalArgumentException is thrown; for
        // example, width 49 fails. The offsets get no range check.
        if (!(width >= 50)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(height >= 50)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
