package core;

import java.util.Collection;

import verification.Verification;

/**
 * Stand-in for the Nimbus SDK's ad response (NimbusAd): what a renderer needs to show one won bid.
 */
public interface AdResponse {
    /** The creative's markup (HTML or VAST). */
    String getMarkup();

    /** The auction id of the bid. */
    String getId();

    /** The tracker URLs for an event (2 impression, 3 click), or null when there are none. */
    Collection getTrackers(int event);

    int getWidth();

    int getHeight();

    /** The Open Measurement verification scripts sent with the request. */
    Verification[] getVerifications();

    String getCreativeId();

    boolean hasVideo();

    boolean hasMeasurement();

    /** The placement position the ad was requested for. */
    String position();

    /** The creative type ("static", "video", "native"). */
    String type();
}
