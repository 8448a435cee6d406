/*
 * Collects four filter lists (ids, uniqueNames, tags, states) and turns them into a
 * SerialTaskQueue that holds the same lists. build throws IllegalArgumentException when all four
 * are empty, so at least one list made by the int constructor must be filled first.
 */
package com.qualeren.sdk.internal.framework.database;

import chains.ChainHead;
import chains.ChainTail;

import java.util.ArrayList;
import java.util.List;

public final class WorkQueryBuilder {
    public Object ids;
    public Object uniqueNames;
    public Object tags;
    public Object states;

    public WorkQueryBuilder(Object ids, Object uniqueNames, Object tags, WorkQueryBuilder states) {
        this.ids = ids;
        this.uniqueNames = uniqueNames;
        this.tags = tags;
        this.states = states;
    }

    public final SerialTaskQueue build() {
        // Each field is cast to List, so only a builder whose four fields hold lists can be built.
        if (((List) this.ids).isEmpty() && ((List) this.uniqueNames).isEmpty() && ((List) this.tags).isEmpty() && ((List) this.states).isEmpty()) {
            throw new IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery");
        }
        return new SerialTaskQueue(this);
    }

    public WorkQueryBuilder(ChainHead head, ChainTail tail) {
        this.ids = head;
        this.uniqueNames = tail;
        this.tags = null;
        this.states = null;
    }

    public WorkQueryBuilder(int variant) {
        // Variant 3 leaves all four fields null; any other value starts with four empty lists.
        if (variant != 3) {
            this.ids = new ArrayList();
            this.uniqueNames = new ArrayList();
            this.tags = new ArrayList();
            this.states = new ArrayList();
            return;
        }
    }

    public WorkQueryBuilder() {
    }
}
