package com.qualeren.sdk.internal.framework.database;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import java.util.List;
import java.util.UUID;

/** WorkManager's WorkQuery, with its ids (a), unique work names (b), tags (c) and states (d). */
public final class f0_2 {
    public final List<UUID> a;
    public final List<String> b;
    public final List<String> c;
    public final List<WorkInfo.State> d;

    public f0_2(WorkQuery query) {
        this.a = query.getIds();
        this.b = query.getUniqueWorkNames();
        this.c = query.getTags();
        this.d = query.getStates();
    }
}
