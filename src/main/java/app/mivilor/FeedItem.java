/*
 * Immutable value for one feed entry, holding its type, text and link fields, with field-by-field
 * equals and hashCode and a readable toString.
 */
package app.mivilor;

import app.util.h_2;
import app.mivilor.model.ItemType;

public final class FeedItem {
    public final String title;
    public final String url;
    public final String imageUrl;
    public final String date;
    public final ItemType type;
    public final String youtubeVideoId;

    public FeedItem(ItemType type, String title, String url, String imageUrl, String date, String youtubeVideoId) {
        // Only type, title and url pass through h_2.i; imageUrl, date and youtubeVideoId get no
        // such call.
        h_2.i(type, "type");
        h_2.i(title, "title");
        h_2.i(url, "url");
        this.type = type;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.date = date;
        this.youtubeVideoId = youtubeVideoId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedItem)) return false;
        FeedItem that = (FeedItem) other;
        // type is compared by reference, then the five strings through h_2.b in declaration order,
        // stopping at the first mismatch.
        if (this.type != that.type) return false;
        if (!h_2.b(this.title, that.title)) return false;
        if (!h_2.b(this.url, that.url)) return false;
        if (!h_2.b(this.imageUrl, that.imageUrl)) return false;
        if (!h_2.b(this.date, that.date)) return false;
        return h_2.b(this.youtubeVideoId, that.youtubeVideoId);
    }

    public int hashCode() {
        // A null imageUrl or youtubeVideoId counts as 0 here, and the final youtubeVideoId term is
        // added without a further multiply by 31.
        int hash = this.type.hashCode() * 31;
        hash = com.google.android.gms.internal.ads.a_2.j(this.title, hash, 31);
        hash = com.google.android.gms.internal.ads.a_2.j(this.url, hash, 31);
        hash = (hash + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        hash = com.google.android.gms.internal.ads.a_2.j(this.date, hash, 31);
        return hash + (this.youtubeVideoId == null ? 0 : this.youtubeVideoId.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output label reads ItemView rather than the class name, so log searches must use
        // that prefix.
        sb.append("ItemView(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", youtubeVideoId=");
        sb.append(this.youtubeVideoId);
        sb.append(")");
        return sb.toString();
    }
}
