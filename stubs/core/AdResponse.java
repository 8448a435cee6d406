package core;

import java.util.Collection;

import verification.Verification;

/**
 * Stand-in for the Nimbus SDK's ad response (NimbusAd): one ad won in an auction, as the renderers
 * see it (NimbusBid is the one kind): its markup (for video the VAST XML), size, trackers and
 * companion ads.
 */
public interface AdResponse {
    String getMarkup();

    /** The auction id of the bid. */
    String getId();

    /** The tracking URLs for the given event. */
    Collection getTrackers(int event);

    int getWidth();

    int getHeight();

    /** The companion ads to show with a video (their sizes). */
    Verification[] getVerifications();

    String getCreativeId();

    boolean hasVideo();

    boolean hasMeasurement();

    String position();

    String type();

    /** The VAST XML a video ad plays from: its markup. */
    default String getVastXml() {
        return getMarkup();
    }

    default Verification[] getCompanions() {
        return getVerifications();
    }

    /** What the video player is created with: the bid's auction id. */
    default String getMediaUrl() {
        return getId();
    }
}
