package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/**
 * Column indexes of a products FTS result row, looked up once per query. The field names follow
 * ProductSearcher.mapRow, which passes them to Product in its argument order: uid, score, name,
 * short_name, sector, price, link, offer_label, root_domain, site, thumbnail, logo.
 */
public final class ProductColumns {
    public final int id;
    public final int score;
    public final int name;
    public final int description;
    public final int imageUrl;
    public final int thumbnail;
    public final int link;
    public final int price;
    public final int currency;
    public final int discount;
    public final int category;
    public final int rating;

    public ProductColumns(Cursor cursor) {
        this.id = cursor.getColumnIndexOrThrow("uid");
        this.score = cursor.getColumnIndexOrThrow("score");
        this.name = cursor.getColumnIndexOrThrow("name");
        this.description = cursor.getColumnIndexOrThrow("short_name");
        this.imageUrl = cursor.getColumnIndexOrThrow("sector");
        this.thumbnail = cursor.getColumnIndexOrThrow("price");
        this.link = cursor.getColumnIndexOrThrow("link");
        this.price = cursor.getColumnIndexOrThrow("offer_label");
        this.currency = cursor.getColumnIndexOrThrow("root_domain");
        this.discount = cursor.getColumnIndexOrThrow("site");
        this.category = cursor.getColumnIndexOrThrow("thumbnail");
        this.rating = cursor.getColumnIndexOrThrow("logo");
    }
}
