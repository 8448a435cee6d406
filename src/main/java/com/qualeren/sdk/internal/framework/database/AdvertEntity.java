/*
 * Immutable holder for one row of the adverts table; SettingsItemBinding.findActiveAdverts reads
 * each cursor row column by column and passes the values here.
 */
package com.qualeren.sdk.internal.framework.database;

public final class AdvertEntity {
    public final String description;
    public final String externalId;
    /**
     * Boxed so a NULL image_width column stays null instead of becoming 0; imageHeight works the
     * same way.
     */
    public final Integer imageHeight;
    public final Integer imageWidth;
    public final String link;
    public final String price;
    public final int rowid;
    public final String title;
    public final String uid;
    /**
     * Built by TriggerConverters.parseDate from the stored text of the validFrom column; validTo
     * is read the same way.
     */
    public final gq.h_2 validFrom;
    public final gq.h_2 validTo;
    public final String rootDomain;
    public final String image;

    /**
     * Arguments follow the column order read in findActiveAdverts; swapping two String parameters
     * would still compile but put values in the wrong fields.
     */
    public AdvertEntity(
        int rowid,
        String uid,
        String externalId,
        String title,
        String description,
        String price,
        gq.h_2 validFrom,
        gq.h_2 validTo,
        String rootDomain,
        String image,
        Integer imageWidth,
        Integer imageHeight,
        String link
    ) {
        gg.h_2.i(uid, "uid");
        gg.h_2.i(externalId, "externalId");
        this.rowid = rowid;
        this.uid = uid;
        this.externalId = externalId;
        this.title = title;
        this.description = description;
        this.price = price;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.rootDomain = rootDomain;
        this.image = image;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.link = link;
    }
}
