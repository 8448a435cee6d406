/*
 * Runs a prepared query against the database in the owner's primary slot and maps the cursor by
 * kind. Kind 0 reads every row into VibeEntity objects, and any other kind reads a single nullable
 * integer. Both branches close the cursor and then release the query in finally, even when mapping
 * throws.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ToolbarState implements Callable {
    public final int kind;
    public final o4.l0_2 query;
    public final TaggedHolder owner;

    public ToolbarState(TaggedHolder owner, o4.l0_2 query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        o4.l0_2 roomQuery = this.query;
        TaggedHolder owner = this.owner;
        switch (kind) {
            case 0:
                // Reads every row of the result as a VibeEntity
                Cursor query = com.bumptech.glide.c_2.w0((o4.i0_2) owner.primary, roomQuery, false);
                try {
                    // Column indexes are looked up by name once, before the loop, so the column
                    // order in the query does not matter.
                    int uidIndex = bq.b_2.M(query, "uid");
                    int rowidIndex = bq.b_2.M(query, "rowid");
                    int typeIndex = bq.b_2.M(query, "type");
                    int createdAtIndex = bq.b_2.M(query, "created_at");
                    int nameIndex = bq.b_2.M(query, "name");
                    int thumbnailIndex = bq.b_2.M(query, "thumbnail");
                    int rankIndex = bq.b_2.M(query, "mocha_rank");
                    int featuredIndex = bq.b_2.M(query, "featured");
                    int creativesIndex = bq.b_2.M(query, "creatives");
                    int keywordsIndex = bq.b_2.M(query, "keywords");
                    // Sized from getCount so the list need not grow while rows are added.
                    ArrayList entities = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // rowid is passed ahead of uid. Nullable text columns become null, and
                        // featured maps NULL to null, 0 to false and any other value to true.
                        entities.add(new VibeEntity(query.getInt(rowidIndex), query.isNull(uidIndex) ? null : query.getString(uidIndex), query.isNull(typeIndex) ? null : query.getString(typeIndex), query.getLong(createdAtIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.isNull(thumbnailIndex) ? null : query.getString(thumbnailIndex), query.getInt(rankIndex), query.isNull(featuredIndex) ? null : Boolean.valueOf(query.getInt(featuredIndex) != 0), query.isNull(creativesIndex) ? null : query.getString(creativesIndex), query.isNull(keywordsIndex) ? null : query.getString(keywordsIndex)));
                    }
                    return entities;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            default:
                // Reads a single nullable integer from the first row
                Cursor countCursor = com.bumptech.glide.c_2.w0((o4.i0_2) owner.primary, roomQuery, false);
                try {
                    // Returns null for an empty result or a NULL first column; for example, a
                    // first column of 3 returns Integer 3.
                    return countCursor.moveToFirst() && !countCursor.isNull(0) ? Integer.valueOf(countCursor.getInt(0)) : null;
                } finally {
                    countCursor.close();
                    roomQuery.release();
                }
        }
    }
}
