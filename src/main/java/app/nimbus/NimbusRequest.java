/*
 * Builds the request for one bid position: a single secure, non-interstitial ad unit with no
 * banner, video or native part, whose settings carry the position, wrapped in a SessionConfig
 * tagged with the current Session.id. The request also holds the verifications that NimbusCallback
 * copies onto each resulting NimbusBid. applyOmidPartner can add measurement partner details to
 * the session config.
 */
package app.nimbus;

import java.util.LinkedHashSet;

import core.Session;

import ol.x_2;

import request.AdSettings;
import request.AdUnit;
import request.OmidConfig;
import request.SessionConfig;

import verification.Verification;

public final class NimbusRequest implements app.ads.BidRequest<NimbusBid> {

    public static final byte[] apiFrameworks = {3, 5, 6, 7};
    public static final byte[] protocols = {2, 5, 3, 6};
    public final String position;
    public String label;
    /**
     * Starts as an empty array, so a bid built from this request gets a non-null array unless this
     * field is reassigned.
     */
    public Verification[] verifications;
    public int counter;
    public final LinkedHashSet entries;
    public final SessionConfig sessionConfig;
    public String tag;
    public final LinkedHashSet extras;

    public NimbusRequest(String position) {
        AdUnit[] adUnits = new AdUnit[1];
        AdSettings adSettings = new AdSettings();
        adSettings.position = position;
        adSettings.values = x_2.b;
        adSettings.options = null;
        adSettings.metadata = null;
        AdUnit adUnit = new AdUnit();
        adUnit.banner = null;
        adUnit.video = null;
        adUnit.nativeAd = null;
        adUnit.interstitial = 0;
        adUnit.secure = 1;
        adUnit.settings = adSettings;
        adUnits[0] = adUnit;
        BidManager bidManager = BidManagerHolder.bidManager;
        SessionConfig sessionConfig = new SessionConfig(adUnits);
        sessionConfig.ext.put("session_id", Session.id);
        this.position = position;
        this.sessionConfig = sessionConfig;
        this.verifications = new Verification[0];
        this.entries = new LinkedHashSet();
        this.tag = "";
        this.extras = new LinkedHashSet();
    }

    /**
     * Each call replaces any previous OmidConfig on the session with a fresh one carrying the
     * partner name and version.
     */
    public final void applyOmidPartner() {
        OmidConfig omidConfig = new OmidConfig();
        omidConfig.ext.put("omidpn", "Adsbynimbus");
        omidConfig.ext.put("omidpv", "2.13.3");
        this.sessionConfig.omidConfig = omidConfig;
    }
}
