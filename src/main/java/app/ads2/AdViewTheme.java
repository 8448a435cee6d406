/*
 * Holds three color ints for rendering native ads in a list, as an immutable value whose equality,
 * hash and text all cover exactly those three fields.
 */
package app.ads2;

import text.SqlBuilders;

public final class AdViewTheme {
    public final int listBackgroundColor;
    public final int adBackgroundColor;
    public final int adHeadlineColor;
    
    public AdViewTheme(int listBackgroundColor, int adBackgroundColor, int adHeadlineColor) {
        this.listBackgroundColor = listBackgroundColor;
        this.adBackgroundColor = adBackgroundColor;
        this.adHeadlineColor = adHeadlineColor;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdViewTheme)) {
            return false;
        }
        AdViewTheme that = (AdViewTheme) other;
        int otherListBackgroundColor = that.listBackgroundColor;
        if (this.listBackgroundColor != otherListBackgroundColor) {
            return false;
        }
        if (adBackgroundColor != that.adBackgroundColor) {
            return false;
        }
        return adHeadlineColor == that.adHeadlineColor;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; colors 1, 2, 3 give (1*31+2)*31+3 = 1026, and
        // overflow simply wraps.
        return (listBackgroundColor * 31 + adBackgroundColor) * 31 + adHeadlineColor;
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        // The text is labelled AdmobViewTheme rather than with the class name.
        return SqlBuilders.build(new StringBuilder("AdmobViewTheme(listBackgroundColor=").append(listBackgroundColor)
                .append(", adBackgroundColor=").append(adBackgroundColor).append(", adHeadlineColor="), adHeadlineColor, ")");
    }
}
