/*
 * An immutable value holding the ad-free expiration in seconds and a store URL. equals compares
 * both fields, using a null-aware comparison for the URL; hashCode combines them with the usual 31
 * multiplier; and toString lists both.
 */
package app.sheet;

import app.util.Intrinsics;

public final class UpgradeConfig {

    /**
     * AdFreeStatus and UpgradeManager both convert this value to milliseconds before comparing or
     * returning it.
     */
    public final long expirationSeconds;

    public final String storeUrl;

    public UpgradeConfig(long expirationSeconds, String storeUrl) {
        this.expirationSeconds = expirationSeconds;
        this.storeUrl = storeUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpgradeConfig)) {
            return false;
        }

        UpgradeConfig that = (UpgradeConfig) object;
        if (this.expirationSeconds != that.expirationSeconds) {
            return false;
        }

        if (!Intrinsics.areEqual(this.storeUrl, that.storeUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded to an int by XORing its high and low 32-bit halves. For example, 3600
        // has a zero high half, so it folds to 3600, and the hash is 3600 * 31 + the URL's hash.
        return ((int) (this.expirationSeconds ^ this.expirationSeconds >>> 32)) * 31 + this.storeUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "UpgradeConfig(expirationSeconds=" + this.expirationSeconds + ", storeUrl=" + this.storeUrl + ")";
    }
}
