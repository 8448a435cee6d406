/*
 * Feed item for a YouTube video whose url is the fixed watch address followed by videoId; the id
 * is also kept in its own field.
 */
package app.mivilor;

public final class YoutubeFeedItem extends MiviLorItem {
    public final String videoId;

    public YoutubeFeedItem(String videoId, String title, String imageUrl, String date) {
        super(title, "https://www.youtube.com/watch?v=".concat(videoId), imageUrl, date);
        this.videoId = videoId;
    }
}
