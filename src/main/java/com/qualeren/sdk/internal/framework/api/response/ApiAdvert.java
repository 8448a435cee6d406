/*
 * Maps one synced advert from the sync service's JSON (bound by Moshi through the @Json names) to
 * an AdvertEntity row. getSyncId and getDiffOperation hand uid and diffOperation to the
 * SyncableResponse handling. toEntity checks the two required ids before it builds the entity, and
 * it turns the validity text into parsed date-times.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.AdvertEntity;
import com.squareup.moshi.Json;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * One synced advert as the sync service sends it (JSON keys as the adverts table columns).
 * validFrom/validTo are "yyyy-MM-dd HH:mm:ss" text.
 */
public final class ApiAdvert implements SyncableResponse {
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Json(name = "uid") public String uid;
    @Json(name = "external_id") public String externalId;
    @Json(name = "title") public String title;
    @Json(name = "description") public String description;
    @Json(name = "price") public String price;
    @Json(name = "validFrom") public String validFrom;
    @Json(name = "validTo") public String validTo;
    @Json(name = "rootDomain") public String rootDomain;
    @Json(name = "image") public String image;
    @Json(name = "image_width") public Integer imageWidth;
    @Json(name = "image_height") public Integer imageHeight;
    @Json(name = "link") public String link;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiAdvert() {
    }

    @Override
    public String getSyncId() {
        return uid;
    }

    @Override
    public String getDiffOperation() {
        return diffOperation;
    }

    /** Throws MochaSdkException when uid or external_id is missing. */
    public final AdvertEntity toEntity() throws MochaSdkException {
        if (uid == null) {
            throw new MochaSdkException("ApiAdvert Missing: uid");
        }
        if (externalId == null) {
            throw new MochaSdkException("ApiAdvert Missing: external_id");
        }
        // The first argument is 0 for every advert built here. uid and externalId are checked
        // non-null above; the other fields, including the nullable image size, pass through
        // unchanged.
        return new AdvertEntity(0, uid, externalId, title, description, price, parseDate(validFrom),
                parseDate(validTo), rootDomain, image, imageWidth, imageHeight, link);
    }

    /**
     * Null text stays null. Other text is parsed with DATE_FORMAT, so a value that does not fit
     * the pattern throws DateTimeParseException, which leaves toEntity as an unchecked exception
     * rather than a MochaSdkException.
     */
    private static gq.h_2 parseDate(String value) {
        return value == null ? null : new gq.h_2(LocalDateTime.parse(value, DATE_FORMAT));
    }
}
