/*
 * Holds one synced brand as Moshi reads it from the sync service's JSON, with each field bound to
 * the snake_case key in its @Json annotation. getSyncId and getDiffOperation hand uid and
 * diffOperation to the SyncableResponse handling.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.squareup.moshi.Json;

/**
 * One synced brand (JSON keys as the brands table columns); BrandSyncTable turns it into a
 * BrandEntity plus its category rows.
 */
public final class ApiBrand implements SyncableResponse {
    @Json(name = "uid") public String uid;
    @Json(name = "type") public String type;
    @Json(name = "title") public String title;
    @Json(name = "short_name") public String shortName;
    @Json(name = "link") public String link;
    @Json(name = "offer_label") public String offerLabel;
    @Json(name = "description") public String description;
    /**
     * The JSON key mocha_rank lands in rank. This boxed Double, like the other boxed fields, stays
     * null when the key is absent.
     */
    @Json(name = "mocha_rank") public Double rank;
    @Json(name = "root_domain") public String rootDomain;
    @Json(name = "site") public String site;
    @Json(name = "creatives") public Creatives creatives;
    /**
     * The array fields are read from JSON arrays and stay null, not empty, when their key is
     * missing.
     */
    @Json(name = "search_terms") public String[] searchTerms;
    @Json(name = "hashtags") public String[] hashtags;
    @Json(name = "keywords") public String[] keywords;
    @Json(name = "search_url") public String searchUrl;
    @Json(name = "recommendable") public Boolean recommendable;
    @Json(name = "categories") public String[] categories;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiBrand() {
    }

    @Override
    public String getSyncId() {
        return uid;
    }

    @Override
    public String getDiffOperation() {
        return diffOperation;
    }

    /** The brand's images. */
    public static final class Creatives {
        @Json(name = "thumbnail") public String thumbnail;
        @Json(name = "icons") public String[] icons;

        public Creatives() {
        }
    }
}
