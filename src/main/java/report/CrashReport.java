package report;

/**
 * A crash report as the crash reporter sends it: SDK version, app identifiers and the session
 * with its events, encoded to JSON for transport.
 */
public class CrashReport {
    public final String sdkVersion;
    public final String gmpAppId;
    public final String installationUuid;
    public final Object session;

    public CrashReport(String sdkVersion, String gmpAppId, String installationUuid, Object session) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.installationUuid = installationUuid;
        this.session = session;
    }
}
