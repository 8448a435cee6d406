package app.mivilor;

/**
 * A social hub feed item as loaded from the cache: its title, link, image and creation date (the
 * API's ISO text). The subclasses say which network it comes from.
 */
public abstract class MiviLorItem {
    public final String title;
    public final String url;
    public final String imageUrl;
    public final String date;

    protected MiviLorItem(String title, String url, String imageUrl, String date) {
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.date = date;
    }
}
