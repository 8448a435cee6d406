package com.qualeren.sdk.internal.framework.database;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** WorkManager's WorkQuery.Builder: ids (a), unique work names (b), tags (c) and states (d), filled by the caller. */
public final class c0_2 {
    public final List<UUID> a = new ArrayList<>();
    public final List<String> b = new ArrayList<>();
    public final List<String> c = new ArrayList<>();
    public final List<WorkInfo.State> d = new ArrayList<>();

    /** The argument is the decompiled default-arguments mask: every list starts empty. */
    public c0_2(int defaults) {
    }

    /** build(). */
    public f0_2 a() {
        return new f0_2(WorkQuery.Builder.fromIds(a).addUniqueWorkNames(b).addTags(c).addStates(d).build());
    }
}
