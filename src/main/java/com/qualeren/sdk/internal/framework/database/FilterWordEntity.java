/*
 * Immutable row object for a filter word, pairing a name with a diffUid. equals and hashCode both
 * cover id, name and diffUid, so instances can serve as keys in hashed collections.
 */
package com.qualeren.sdk.internal.framework.database;

import app.util.Intrinsics;
import text.SqlBuilders;

public final class FilterWordEntity {
    public final int id;
    public final String name;
    public final String diffUid;

    public FilterWordEntity(String name, String diffUid) {
        // The constructor takes no id, so every instance built here has id 0. Two entries with the
        // same name and diffUid therefore compare equal.
        this.id = 0;
        this.name = name;
        this.diffUid = diffUid;
    }

    @Override
    public final int hashCode() {
        return this.diffUid.hashCode() + com.google.android.gms.internal.ads.a_2.j(this.name, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterWordEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", diffUid=");
        // SqlBuilders.finish appends diffUid and the closing parenthesis. The result has the form
        // "FilterWordEntity(id=0, name=…, diffUid=…)".
        return SqlBuilders.finish(sb, this.diffUid, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterWordEntity)) {
            return false;
        }
        FilterWordEntity filterWordEntity = (FilterWordEntity) other;
        int otherId = filterWordEntity.id;
        return this.id == otherId && Intrinsics.safeEquals(this.name, filterWordEntity.name) && Intrinsics.safeEquals(this.diffUid, filterWordEntity.diffUid);
    }
}
