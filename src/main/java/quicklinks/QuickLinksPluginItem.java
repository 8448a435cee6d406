/*
 * Immutable pair of a label and an image URL for one quick link. Construction checks both with
 * gg.h_2.i, and equals and hashCode use both fields, so equal items share a hash.
 */
package quicklinks;

public final class QuickLinksPluginItem {
    public final String label;
    public final String imageUrl;

    public QuickLinksPluginItem(String label, String imageUrl) {
        gg.h_2.i(label, "label");
        gg.h_2.i(imageUrl, "imageUrl");
        this.label = label;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLinksPluginItem)) return false;
        QuickLinksPluginItem that = (QuickLinksPluginItem) o;
        if (!gg.h_2.b(label, that.label)) return false;
        return gg.h_2.b(imageUrl, that.imageUrl);
    }

    @Override
    public final int hashCode() {
        // With a label hash of 1 and a URL hash of 2 this gives 1 × 31 + 2 = 33; overflow wraps.
        return (label.hashCode() * 31) + imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as QuickLinksPluginItem(label=News, imageUrl=icon.png).
        return new StringBuilder("QuickLinksPluginItem(label=").append(label)
        .append(", imageUrl=").append(imageUrl).append(")").toString();
    }
}
