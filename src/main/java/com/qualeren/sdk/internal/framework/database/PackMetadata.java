/*
 * Immutable pair of long timestamps, createdAt and updatedAt, compared, hashed and printed by
 * value.
 */
package com.qualeren.sdk.internal.framework.database;

public final class PackMetadata {
    public final long createdAt;
    public final long updatedAt;

    public PackMetadata(long createdAt, long updatedAt) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PackMetadata(createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        return w2.d_2.f(builder, this.updatedAt, ")");
    }

    /**
     * Equal only when both timestamps match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackMetadata)) {
            return false;
        }
        PackMetadata packMetadata = (PackMetadata) obj;
        if (this.createdAt != packMetadata.createdAt) {
            return false;
        }
        if (this.updatedAt == packMetadata.updatedAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does.
        // For example, createdAt 1 and updatedAt 2 give 1 * 31 + 2 = 33.
        return (((int) (createdAt ^ (createdAt >>> 32))) * 31) + ((int) ((updatedAt >>> 32) ^ updatedAt));
    }
}
