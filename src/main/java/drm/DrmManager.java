package drm;

/**
 * A media player's DRM session manager, which opens DRM sessions for protected content; NONE is
 * the manager of players without DRM support, which opens none.
 */
public interface DrmManager {
    DrmManager NONE = new DrmManager() {
    };
}
