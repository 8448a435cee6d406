package app.mivilor;

public final class YoutubeFeedItem extends FeedItem {
    public final String videoId;

    public YoutubeFeedItem(String videoId, String type, String title, String date) {
        // The url is the fixed watch prefix followed by videoId, unescaped. A null videoId throws
        // here.
        super(type, "https://www.youtube.com/watch?v=".concat(videoId), title, date);
        this.videoId = videoId;
    }
}
