package drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import loading.LoadErrorPolicy;

/**
 * A DRM session manager for one scheme (the media player's DefaultDrmSessionManager): its DRM
 * engine provider, license callback, key request parameters, session options, the track types
 * that use sessions, the load error policy and how long released sessions are kept. mode and
 * offlineKeySetId select offline playback; sessions are the open sessions.
 */
public final class SessionManager implements DrmManager {
    public final UUID scheme;
    public final DrmProvider provider;
    public final Object callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final LoadErrorPolicy loadErrorPolicy;
    public final long sessionKeepaliveMs;
    public final List sessions = new ArrayList();
    public int mode;
    public byte[] offlineKeySetId;

    public SessionManager(UUID scheme, DrmProvider provider, Object callback, HashMap keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, LoadErrorPolicy loadErrorPolicy,
            long sessionKeepaliveMs) {
        this.scheme = scheme;
        this.provider = provider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorPolicy = loadErrorPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
