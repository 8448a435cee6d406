package mediaitem;

import java.util.UUID;

/** The media player's constants: the UUID that stands for "no DRM scheme". */
public final class MediaConstants {
    public static final UUID UUID_UNSET = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
