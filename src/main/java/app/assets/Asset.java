/*
 * Holds one row of the assets table with every field final and set once by the constructor;
 * AssetDao reads these fields to bind its insert.
 */
package app.assets;

import java.util.List;

/** A cached feed asset row: its rowid, type, creation date, text, links and YouTube details. */
public final class Asset {
    /**
     * The insert never binds rowId, so the database assigns it on insert.
     */
    public final int rowId;
    public final String type;
    public final String created;
    public final String text;
    public final String imageUrl;
    public final String url;
    public final String youtubeId;
    public final String youtubeTitle;
    /**
     * Left as a raw List; AssetDao treats it as strings and stores null as NULL.
     */
    public final List youtubeThumbnails;

    public Asset(int rowId, String type, String created, String text, String imageUrl, String url,
            String youtubeId, String youtubeTitle, List youtubeThumbnails) {
        this.rowId = rowId;
        this.type = type;
        this.created = created;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        this.youtubeId = youtubeId;
        this.youtubeTitle = youtubeTitle;
        this.youtubeThumbnails = youtubeThumbnails;
    }
}
