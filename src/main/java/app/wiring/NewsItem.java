/*
 * Holds one news entry as four string fields: created, text, imageUrl and url. Equality, hashing
 * and printing all cover all four fields, and once constructed the item cannot change.
 */
package app.wiring;

import app.util.Checks;

public final class NewsItem {

    public final String created;

    public final String text;

    public final String imageUrl;

    public final String url;

    /**
     * Only url is required; created, text and imageUrl may be null, and equals, hashCode and
     * toString accept that.
     */
    public NewsItem(String created, String text, String imageUrl, String url) {
        Checks.checkNotNullParameter(url, "url");
        this.created = created;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or non-NewsItem argument fails instanceof and so is unequal. Fields are compared
        // in declaration order, and the first mismatch returns false.
        if (o instanceof NewsItem) {
            NewsItem ni = (NewsItem) o;
            if (!app.util.Checks.safeEquals(this.created, ni.created)) {
                return false;
            }
            if (!app.util.Checks.safeEquals(this.text, ni.text)) {
                return false;
            }
            if (!app.util.Checks.safeEquals(this.imageUrl, ni.imageUrl)) {
                return false;
            }
            return app.util.Checks.safeEquals(this.url, ni.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String createdValue = this.created;
        int imageUrlHash = 0;
        // Computes ((h(created)*31 + h(text))*31 + h(imageUrl))*31 + h(url), where a null field
        // counts as 0. For example, an item with only url set hashes to url.hashCode(). url is
        // dereferenced directly because the constructor has already rejected null.
        int result = (createdValue == null ? 0 : createdValue.hashCode()) * 31;
        String textValue = this.text;
        int result2 = (result + (textValue == null ? 0 : textValue.hashCode())) * 31;
        String imageUrlValue = this.imageUrl;
        if (imageUrlValue != null) {
            imageUrlHash = imageUrlValue.hashCode();
        }
        return this.url.hashCode() + ((result2 + imageUrlHash)* 31);
    }

    @Override
    public String toString() {
        // A null field is appended as the text "null", so toString never fails on the optional
        // fields.
        StringBuilder sb = new StringBuilder("NewsItem(created=");
        sb.append(this.created);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
