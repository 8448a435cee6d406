package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column indexes of a vibes FTS result row, looked up once per query. The field names follow
 * VibeRowMapper.mapRow, which passes them to Vibe in its argument order: uid, type, created_at,
 * name, thumbnail, featured, creatives, score, mocha_rank.
 */
public final class VibeColumns {
    public final int uid;
    public final int type;
    public final int lastUpdated;
    public final int title;
    public final int description;
    public final int autoplayVideo;
    public final int creatives;
    public final int score;
    public final int mochaRank;

    public VibeColumns(Cursor cursor) {
        this.uid = cursor.getColumnIndexOrThrow("uid");
        this.type = cursor.getColumnIndexOrThrow("type");
        this.lastUpdated = cursor.getColumnIndexOrThrow("created_at");
        this.title = cursor.getColumnIndexOrThrow("name");
        this.description = cursor.getColumnIndexOrThrow("thumbnail");
        this.autoplayVideo = cursor.getColumnIndexOrThrow("featured");
        this.creatives = cursor.getColumnIndexOrThrow("creatives");
        this.score = cursor.getColumnIndexOrThrow("score");
        this.mochaRank = cursor.getColumnIndexOrThrow("mocha_rank");
    }
}
