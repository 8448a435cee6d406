package app.nordarel;

import java.util.List;

/**
 * One row of the social hub's items table: a cached feed item as the content API gave it. id 0
 * means not stored yet; the database assigns the id on insert.
 */
public final class MiviLorItemEntity {
    public final long id;
    public final String type;
    public final String created;
    public final String text;
    public final String imageUrl;
    public final String url;
    public final String youtubeId;
    public final String youtubeTitle;
    public final List<String> youtubeThumbnails;

    public MiviLorItemEntity(long id, String type, String created, String text, String imageUrl,
            String url, String youtubeId, String youtubeTitle, List<String> youtubeThumbnails) {
        this.id = id;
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
