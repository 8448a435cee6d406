package ld;

/**
 * The operating-system part of a crash report's session (Firebase Crashlytics' value class, under
 * the name the code calls): platform, OS version, build version and whether the device is rooted.
 */
public final class b1_2 {
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    public b1_2(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof b1_2)) return false;
        b1_2 other = (b1_2) o;
        return java.util.Objects.equals(platform, other.platform) && java.util.Objects.equals(version, other.version)
                && java.util.Objects.equals(buildVersion, other.buildVersion) && java.util.Objects.equals(jailbroken, other.jailbroken);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(platform, version, buildVersion, jailbroken);
    }

    @Override
    public String toString() {
        return "OperatingSystem{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion + ", jailbroken=" + jailbroken + "}";
    }
}
