/*
 * Holds one product row as the sync service sends it, each field filled by Moshi from the JSON key
 * in its @Json name. As a SyncableResponse it reports uid as the row's sync id and diffOperation
 * as the operation the diff applies to that row.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.squareup.moshi.Json;

/**
 * One synced product (JSON keys as the products table columns); ProductsSync turns it into a
 * ProductEntity plus its category rows.
 */
public final class ApiProduct implements SyncableResponse {
    @Json(name = "uid") public String uid;
    @Json(name = "name") public String name;
    @Json(name = "short_name") public String shortName;
    @Json(name = "sector") public String sector;
    @Json(name = "price") public String price;
    @Json(name = "link") public String link;
    @Json(name = "offer_label") public String offerLabel;
    /**
     * A boxed Integer, so a missing mocha_rank stays null instead of reading as 0.
     */
    @Json(name = "mocha_rank") public Integer mochaRank;
    @Json(name = "root_domain") public String rootDomain;
    @Json(name = "site") public String site;
    @Json(name = "creatives") public Creatives creatives;
    /**
     * Both arrays are left null, not empty, when their key is absent from the JSON.
     */
    @Json(name = "keywords") public String[] keywords;
    @Json(name = "categories") public String[] categories;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiProduct() {
    }

    @Override
    public String getSyncId() {
        return uid;
    }

    @Override
    public String getDiffOperation() {
        return diffOperation;
    }

    /** The product's images. */
    public static final class Creatives {
        @Json(name = "thumbnail") public String thumbnail;
        @Json(name = "logo") public String logo;

        public Creatives() {
        }
    }
}
