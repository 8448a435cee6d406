package adtracking;

import java.util.Collection;
import java.util.List;

import core.AdResponse;
import verification.Verification;

/**
 * Stand-in for the Nimbus Open Measurement extension's measured ad: the ad as it was, plus the OM
 * service script and the verification resources its session would load. Without a script no
 * session is made, so it stays disabled and its controllers get no measurement listener.
 */
public final class TrackedAd implements AdResponse {
    public final AdResponse ad;
    public final String script;
    public final List items;
    public final boolean enabled;
    public final Object session;

    public TrackedAd(AdResponse ad, String script, List items) {
        this.ad = ad;
        this.script = script;
        this.items = items;
        this.enabled = script != null && !script.isEmpty() && ad.hasMeasurement();
        this.session = null;
    }

    @Override public String getMarkup() { return ad.getMarkup(); }
    @Override public String getId() { return ad.getId(); }
    @Override public Collection getTrackers(int event) { return ad.getTrackers(event); }
    @Override public int getWidth() { return ad.getWidth(); }
    @Override public int getHeight() { return ad.getHeight(); }
    @Override public Verification[] getVerifications() { return ad.getVerifications(); }
    @Override public String getCreativeId() { return ad.getCreativeId(); }
    @Override public boolean hasVideo() { return ad.hasVideo(); }
    @Override public boolean hasMeasurement() { return ad.hasMeasurement(); }
    @Override public String position() { return ad.position(); }
    @Override public String type() { return ad.type(); }
}
