/*
 * Immutable pair of a required uid and a long timestamp, with value equality, hashing and a text
 * form such as VibeRecentEntity(uid=a, timestamp=5).
 */
package com.qualeren.sdk.internal.framework.database;

public final class VibeRecentEntity {
    public final String uid;
    public final long timestamp;

    public VibeRecentEntity(String uid, long timestamp) {
        gg.h_2.i(uid, "uid");
        this.uid = uid;
        this.timestamp = timestamp;
    }

    /**
     * Equal only when both uid and timestamp match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VibeRecentEntity)) {
            return false;
        }
        VibeRecentEntity vibeRecentEntity = (VibeRecentEntity) obj;
        if (!gg.h_2.b(this.uid, vibeRecentEntity.uid)) {
            return false;
        }
        if (this.timestamp == vibeRecentEntity.timestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        long timestamp = this.timestamp;
        // Folds the timestamp as Long.hashCode does and adds it to uid's hash times 31. For
        // example, uid "a" (hash 97) with timestamp 5 gives 97 * 31 + 5 = 3012.
        return ((int) (timestamp ^ (timestamp >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        return "VibeRecentEntity(uid=" + this.uid + ", timestamp=" + this.timestamp + ")";
    }
}
