/*
 * Immutable row of the analytics table: a row id, the uid and type it belongs to, and click and
 * impression counts. Both constructors end in the five-argument one, which passes uid and type to
 * Checks.checkParameterNotNull before any field is set. equals, hashCode and toString all cover
 * the same five fields.
 */
package com.qualeren.sdk.internal.framework.database;

import text.SqlBuilders;
import app.util.Checks;

public final class AnalyticEntity {
    public final int clicks;
    public final int impressions;
    public final int rowId;
    public final String type;
    public final String uid;

    public AnalyticEntity(int rowId, int clicks, int impressions, String uid, String type) {
        Checks.checkParameterNotNull(uid, "uid");
        Checks.checkParameterNotNull(type, "type");
        this.rowId = rowId;
        this.uid = uid;
        this.type = type;
        this.clicks = clicks;
        this.impressions = impressions;
    }

    // Bits 8 and 16 of the mask select the default (0) for clicks and impressions.
    public AnalyticEntity(String uid, String type, int clicks, int impressions, int defaultsMask) {
        // The row id is fixed at 0 here. Example: mask 24 (8 plus 16) gives clicks 0 and
        // impressions 0 whatever was passed; mask 8 with clicks 5 and impressions 3 gives 0 and 3;
        // mask 0 keeps both values.
        this(0, (defaultsMask & 8) != 0 ? 0 : clicks, (defaultsMask & 16) != 0 ? 0 : impressions, uid, type);
    }

    public final int hashCode() {
        // The helper folds rowId, uid and type first. Clicks and impressions are then added, each
        // followed by a multiply by 31, so all five fields that equals compares take part in the
        // hash.
        return ((com.google.android.gms.internal.ads.a_2.j(this.type, com.google.android.gms.internal.ads.a_2.j(this.uid, this.rowId * 31, 31), 31) + this.clicks) * 31) + this.impressions;
    }

    public final String toString() {
        return SqlBuilders.appendAndBuild(new StringBuilder("AnalyticEntity(id=").append(this.rowId).append(", uid=").append(this.uid).append(", type=")
                .append(this.type).append(", clicks=").append(this.clicks).append(", impressions="), this.impressions, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticEntity)) {
            return false;
        }
        AnalyticEntity analyticEntity = (AnalyticEntity) other;
        if (this.rowId != analyticEntity.rowId || !Checks.safeEquals(this.uid, analyticEntity.uid) || !Checks.safeEquals(this.type, analyticEntity.type) || this.clicks != analyticEntity.clicks || this.impressions != analyticEntity.impressions) {
            return false;
        }
        return true;
    }
}
