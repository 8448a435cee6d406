package adformat;

/**
 * Stand-in for the Nimbus SDK's OpenRTB banner object (com.adsbynimbus.openrtb.request.Banner):
 * the size an ad unit accepts, its position on screen (7 = full screen) and the supported API
 * frameworks. Callers reach it through the SDK's defaults constructor, so the last two arguments
 * (the defaults marker and the mask of defaulted parameters) are taken and not used.
 */
public final class AdSlot {
    public final int w;
    public final int h;
    public final byte pos;
    public final byte[] api;
    public float bidfloor;

    public AdSlot(int w, int h, byte pos, byte[] api, Object defaultsMarker, int defaultsMask) {
        this.w = w;
        this.h = h;
        this.pos = pos;
        this.api = api;
    }
}
