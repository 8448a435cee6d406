package ba;

/** A DRM provisioning request (ExoPlayer's ExoMediaDrm.ProvisionRequest): the request data and the default address. */
public final class y_2 {
    public final byte[] a;
    public final String b;

    public y_2(byte[] data, String defaultUrl) {
        this.a = data;
        this.b = defaultUrl;
    }
}
