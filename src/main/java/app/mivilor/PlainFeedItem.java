package app.mivilor;

/**
 * A feed item that adds nothing to MiviLorItem; its url is used as given.
 */
public final class PlainFeedItem extends MiviLorItem {
    public PlainFeedItem(String title, String url, String imageUrl, String date) {
        super(title, url, imageUrl, date);
    }
}
