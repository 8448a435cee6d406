package drm;

/**
 * The platform's DRM engines (the media player's FrameworkMediaDrm): DEFAULT_PROVIDER gives the
 * engine of a scheme. No platform DRM engine is linked here, so it gives none.
 */
public final class PlatformDrm {
    public static final DrmProvider DEFAULT_PROVIDER = scheme -> null;

    private PlatformDrm() {
    }
}
