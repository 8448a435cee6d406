package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column indexes of a brands FTS result row, looked up once per query. The field names follow
 * BrandSearcher.mapRow, which passes them to Brand in its argument order: uid, score, title,
 * short_name, link, offer_label, thumbnail plus the comma separated icons, mocha_rank, site,
 * search_url, keywords.
 */
public final class BrandColumns {
    public final int id;
    public final int score;
    public final int name;
    public final int description;
    public final int link;
    public final int logo;
    public final int imageUrl;
    public final int imageUrls;
    public final int position;
    public final int subtitle;
    public final int slug;
    public final int tagsText;

    public BrandColumns(Cursor cursor) {
        this.id = cursor.getColumnIndexOrThrow("uid");
        this.score = cursor.getColumnIndexOrThrow("score");
        this.name = cursor.getColumnIndexOrThrow("title");
        this.description = cursor.getColumnIndexOrThrow("short_name");
        this.link = cursor.getColumnIndexOrThrow("link");
        this.logo = cursor.getColumnIndexOrThrow("offer_label");
        this.imageUrl = cursor.getColumnIndexOrThrow("thumbnail");
        this.imageUrls = cursor.getColumnIndexOrThrow("icons");
        this.position = cursor.getColumnIndexOrThrow("mocha_rank");
        this.subtitle = cursor.getColumnIndexOrThrow("site");
        this.slug = cursor.getColumnIndexOrThrow("search_url");
        this.tagsText = cursor.getColumnIndexOrThrow("keywords");
    }
}
