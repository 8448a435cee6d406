package mediaitem;

/** A media item to play (the media player's MediaItem): its local configuration, null when none. */
public final class MediaEntry {
    public final LocalConfig localConfig;

    public MediaEntry(LocalConfig localConfig) {
        this.localConfig = localConfig;
    }

    /** Where the item is played from, with its DRM configuration (null for clear content). */
    public static final class LocalConfig {
        public final DrmConfig drmConfig;

        public LocalConfig(DrmConfig drmConfig) {
            this.drmConfig = drmConfig;
        }
    }
}
