/*
 * Immutable value pairing a POSIX time in milliseconds with an optional time since the last NTP
 * sync; equality, hashing and the debug string all use both fields.
 */
package app.clock;

import app.util.Intrinsics;

public final class KronosTime {
    public final long posixTimeMs;

    /**
     * Nullable: a null here equals another null in equals and adds 0 in hashCode.
     */
    public final Long timeSinceLastNtpSyncMs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KronosTime)) {
            return false;
        }
        KronosTime kronosTime = (KronosTime) obj;
        if (this.posixTimeMs != kronosTime.posixTimeMs || !Intrinsics.safeEquals(this.timeSinceLastNtpSyncMs, kronosTime.timeSinceLastNtpSyncMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.posixTimeMs;
        // Folds the 64-bit time into an int by XORing its high and low halves, then multiplies by
        // 31 before the second field's hash is added.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        Long l = this.timeSinceLastNtpSyncMs;
        return i + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KronosTime(posixTimeMs=");
        sb.append(this.posixTimeMs);
        sb.append(", timeSinceLastNtpSyncMs=");
        sb.append(this.timeSinceLastNtpSyncMs);
        sb.append(")");
        return sb.toString();
    }

    public KronosTime(long posixTimeMs2, Long timeSinceLastNtpSyncMs2) {
        this.posixTimeMs = posixTimeMs2;
        this.timeSinceLastNtpSyncMs = timeSinceLastNtpSyncMs2;
    }
}
