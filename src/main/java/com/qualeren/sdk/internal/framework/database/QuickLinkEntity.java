/*
 * Immutable quick link row as read by QuickLinkDao.getAll. Only uid is required and checked. value
 * is a boxed Double, so a NULL column stays null instead of becoming 0.
 */
package com.qualeren.sdk.internal.framework.database;

import app.util.Checks;

public final class QuickLinkEntity {
    public final String fallbackUrl;
    public final String link;
    public final String packageName;
    public final String thumbnail;
    public final String title;
    public final String uid;
    public final Double value;

    public QuickLinkEntity(String uid, String title, String link, String thumbnail, Double value, String packageName, String fallbackUrl) {
        Checks.checkParameterNotNull(uid, "uid");
        this.uid = uid;
        this.title = title;
        this.link = link;
        this.thumbnail = thumbnail;
        this.value = value;
        this.packageName = packageName;
        this.fallbackUrl = fallbackUrl;
    }
}
