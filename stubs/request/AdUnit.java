package request;

/**
 * Stand-in for the Nimbus SDK's OpenRTB impression (one ad unit of a bid request): the formats it
 * accepts (banner, video, native; null when not accepted), whether it is an interstitial (1) and
 * whether the creative must be served over https (1), plus its settings extension.
 */
public final class AdUnit {
    public Object banner;
    public Object video;
    public Object nativeAd;
    public int interstitial;
    public int secure;
    public AdSettings settings;
}
