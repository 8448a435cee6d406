package com.qualeren.sdk.sync;

import java.util.List;

/**
 * One parsed chunk of a table diff: the ref the table is at once the chunk is applied
 * (currentHash, null when the response had none), the items to insert and to update, and the uids
 * to delete.
 */
public final class SyncDiff {
    public final String currentHash;
    public final List inserts;
    public final List updates;
    public final List deletes;

    public SyncDiff(String currentHash, List inserts, List updates, List deletes) {
        this.currentHash = currentHash;
        this.inserts = inserts;
        this.updates = updates;
        this.deletes = deletes;
    }
}
