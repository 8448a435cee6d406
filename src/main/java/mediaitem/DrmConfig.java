package mediaitem;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * A media item's DRM configuration (the media player's MediaItem.DrmConfiguration): the DRM
 * scheme, the license server and its request headers, the session options, the track types that
 * use sessions and the offline key set id.
 */
public final class DrmConfig {
    public UUID scheme;
    public Uri licenseUri;
    public Map requestHeaders;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public List sessionTrackTypes;
    public byte[] keySetId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmConfig)) {
            return false;
        }
        DrmConfig that = (DrmConfig) other;
        return Objects.equals(scheme, that.scheme) && Objects.equals(licenseUri, that.licenseUri)
                && Objects.equals(requestHeaders, that.requestHeaders) && multiSession == that.multiSession
                && forceDefaultLicenseUri == that.forceDefaultLicenseUri
                && playClearContentWithoutKey == that.playClearContentWithoutKey
                && Objects.equals(sessionTrackTypes, that.sessionTrackTypes) && Arrays.equals(keySetId, that.keySetId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, licenseUri, requestHeaders, multiSession, forceDefaultLicenseUri,
                playClearContentWithoutKey, sessionTrackTypes) * 31 + Arrays.hashCode(keySetId);
    }
}
