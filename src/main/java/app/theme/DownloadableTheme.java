/*
 * Immutable description of a downloadable theme. It holds an id, three image references, a URL, a
 * checksum, a creation time and a name. Equality and hashing cover all eight fields. The text form
 * labels it DownloadableKeyboardTheme.
 */
package app.theme;

import app.util.Intrinsics;

public final class DownloadableTheme extends ThemeBase {
    public final String themeId;

    public final String icon;

    public final String previewImage;

    public final String borderedPreviewImage;

    public final String url;

    public final String checksum;

    /**
     * Replaces the 0 that ThemeBase reports for themes with no creation time.
     */
    public final long createdAt;

    public final String name;

    /**
     * Every string must be non-null, which hashCode relies on when it calls hashCode on each field
     * without a check. createdAt is a primitive, so any long value is accepted, including 0.
     */
    public DownloadableTheme(
            String id,
            String icon,
            String previewImage,
            String borderedPreviewImage,
            String url,
            String checksum,
            long createdAt,
            String name) {
        super();
        Intrinsics.checkParameterNotNull(id, "id");
        Intrinsics.checkParameterNotNull(icon, "icon");
        Intrinsics.checkParameterNotNull(previewImage, "previewImage");
        Intrinsics.checkParameterNotNull(borderedPreviewImage, "borderedPreviewImage");
        Intrinsics.checkParameterNotNull(url, "url");
        Intrinsics.checkParameterNotNull(checksum, "checksum");
        Intrinsics.checkParameterNotNull(name, "name");
        this.themeId = id;
        this.icon = icon;
        this.previewImage = previewImage;
        this.borderedPreviewImage = borderedPreviewImage;
        this.url = url;
        this.checksum = checksum;
        this.createdAt = createdAt;
        this.name = name;
    }

    @Override
    public final String getThemeId() {
        return this.themeId;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Two themes
     * with the same id but different checksums are therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadableTheme)) {
            return false;
        }
        DownloadableTheme that = (DownloadableTheme) o;
        String ownValue = this.themeId;
        String otherValue = that.themeId;
        if (!Intrinsics.safeEquals(ownValue, otherValue)) {
            return false;
        }
        ownValue = this.icon;
        otherValue = that.icon;
        if (!Intrinsics.safeEquals(ownValue, otherValue)) {
            return false;
        }
        ownValue = this.previewImage;
        otherValue = that.previewImage;
        if (!Intrinsics.safeEquals(ownValue, otherValue)) {
            return false;
        }
        ownValue = this.borderedPreviewImage;
        otherValue = that.borderedPreviewImage;
        if (!Intrinsics.safeEquals(ownValue, otherValue)) {
            return false;
        }
        ownValue = this.url;
        otherValue = that.url;
        if (!Intrinsics.safeEquals(ownValue, otherValue)) {
            return false;
        }
        ownValue = this.checksum;
        otherValue = that.checksum;
        if (!Intrinsics.safeEquals(ownValue, otherValue)) {
            return false;
        }
        // Compared as a primitive rather than through safeEquals, since a long cannot be null.
        if (this.createdAt != that.createdAt) {
            return false;
        }
        ownValue = this.name;
        otherValue = that.name;
        return Intrinsics.safeEquals(ownValue, otherValue);
    }

    /**
     * Combines the same eight fields that equals compares, so equal themes hash equally.
     */
    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 before adding the next field. With just id
        // hash 2 and icon hash 3, the result would be 2 * 31 + 3 = 65. The int arithmetic may
        // overflow and wrap.
        int result = this.themeId.hashCode();
        result = result * 31 + this.icon.hashCode();
        result = result * 31 + this.previewImage.hashCode();
        result = result * 31 + this.borderedPreviewImage.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.checksum.hashCode();
        // Long.hashCode folds the two 32-bit halves with XOR; for example, createdAt 5 contributes
        // 5.
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads DownloadableKeyboardTheme and the field is printed as id, not as the
        // class and field names.
        stringBuilder.append("DownloadableKeyboardTheme(id=");
        stringBuilder.append(this.themeId);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", previewImage=");
        stringBuilder.append(this.previewImage);
        stringBuilder.append(", borderedPreviewImage=");
        stringBuilder.append(this.borderedPreviewImage);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", checksum=");
        stringBuilder.append(this.checksum);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
