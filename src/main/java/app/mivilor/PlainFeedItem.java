package app.mivilor;

/**
 * A feed item that adds nothing to FeedItem; its url is used as given.
 */
public final class PlainFeedItem extends FeedItem {
    public PlainFeedItem(String type, String url, String title, String date) {
        super(type, url, title, date);
    }
}
