/*
 * Holds one media item's display data: thumbnail URL, width-to-height ratio, vibe, creative
 * format, position index and preview format, all set once in the constructor. It implements
 * MediaViewInfo by returning the stored fields, and takes the description from the vibe's type.
 * equals compares all six fields and hashCode combines the same six, so equal instances hash
 * alike.
 */
package app.vibes2;

import com.qualeren.sdk.Vibe;

public final class MediaView2 implements MediaViewInfo {
    public final String thumbnailUrl;
    public final float widthHeightRatio;
    public final Vibe vibe;
    public final Vibe.Creative format;
    public final int index;
    public final Vibe.Creative previewFormat;

    public MediaView2(String thumbnailUrl, float widthHeightRatio, Vibe vibe,
               Vibe.Creative format, int index, Vibe.Creative previewFormat) {
        gg.h_2.i(previewFormat, "previewFormat");
        this.thumbnailUrl = thumbnailUrl;
        this.widthHeightRatio = widthHeightRatio;
        this.vibe = vibe;
        this.format = format;
        this.index = index;
        this.previewFormat = previewFormat;
    }

    @Override
    public Vibe getVibe() {
        return vibe;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaView2)) return false;

        MediaView2 MediaView2 = (MediaView2) o;
        if (!gg.h_2.b(thumbnailUrl, MediaView2.thumbnailUrl)) return false;
        // Float.compare, unlike ==, treats two NaN ratios as equal and 0.0f and -0.0f as
        // different, matching how Float defines equality.
        if (Float.compare(widthHeightRatio, MediaView2.widthHeightRatio) != 0) return false;
        if (!gg.h_2.b(vibe, MediaView2.vibe)) return false;
        if (!gg.h_2.b(format, MediaView2.format)) return false;
        if (index != MediaView2.index) return false;
        if (!gg.h_2.b(previewFormat, MediaView2.previewFormat)) return false;

        return true;
    }

    @Override
    public String getDescription() {
        // Returns the vibe type's string form; a null vibe makes this throw NullPointerException.
        return vibe.getType().toString();
    }

    @Override
    public Vibe.Creative getFormat() {
        return format;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int hashCode() {
        // Only thumbnailUrl may be null here; vibe, format and previewFormat are dereferenced
        // directly, so a null in any of them makes hashCode throw.
        int result = (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        int combined = q8.w2_2.q(widthHeightRatio, result * 31, 31);
        result = (vibe.hashCode() + combined) * 31;
        result = (format.hashCode() + result) * 31 + index;
        result = result * 31 + previewFormat.hashCode();
        return result;
    }

    
    public String toString() {
        return ("MediaView" + '('
                + "thumbnailUrl=" + this.thumbnailUrl + ", "
                + "widthHeightRatio=" + Float.toString(widthHeightRatio) + ", "
                + "vibe=" + String.valueOf(vibe) + ", "
                + "format=" + String.valueOf(format) + ", "
                + "index=" + Integer.toString(index) + ", "
                + "previewFormat=" + String.valueOf(previewFormat) +
                ')');
    }
}
