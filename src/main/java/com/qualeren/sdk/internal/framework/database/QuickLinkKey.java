/*
 * Holds a quick link's uid, title and link. The only constructor always sets schemaVersion to 0
 * and checks no argument for null.
 */
package com.qualeren.sdk.internal.framework.database;

public final class QuickLinkKey {
    public final String link;
    public final int schemaVersion;
    public final String title;
    public final String uid;

    public QuickLinkKey(String uid, String title, String link) {
        this.schemaVersion = 0;
        this.uid = uid;
        this.title = title;
        this.link = link;
    }
}
