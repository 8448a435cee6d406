package verification;

/**
 * Stand-in for the Nimbus SDK's Open Measurement verification entry: the vendor, the script URL
 * and the parameters passed to the script.
 */
public final class Verification {
    public final String vendor;
    public final String url;
    public final String params;

    public Verification(String vendor, String url, String params) {
        this.vendor = vendor;
        this.url = url;
        this.params = params;
    }
}
