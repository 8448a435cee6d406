package drm;

import java.util.UUID;

/** Gives the platform DRM engine of a DRM scheme (the media player's ExoMediaDrm.Provider). */
public interface DrmProvider {
    /** The engine for scheme, or null when the device has none. */
    Object acquire(UUID scheme);
}
