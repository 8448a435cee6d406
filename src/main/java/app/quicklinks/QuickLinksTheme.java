/*
 * Holds the background and label colors for the quick-links list, taken from the selected keyboard
 * theme by QuickLinksView.applyColors.
 */
package app.quicklinks;

import text.SqlBuilders;

public final class QuickLinksTheme {
    public final int listBackgroundColor;
    public final int listItemLabelColor;

    public QuickLinksTheme(int i, int i2) {
        this.listBackgroundColor = i;
        this.listItemLabelColor = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickLinksTheme)) {
            return false;
        }
        QuickLinksTheme quickLinksTheme = (QuickLinksTheme) obj;
        if (this.listBackgroundColor != quickLinksTheme.listBackgroundColor) {
            return false;
        }
        if (this.listItemLabelColor != quickLinksTheme.listItemLabelColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two colors as background * 31 + label; for example, 2 and 5 give 67, while
        // swapping them gives 157, so the order of the colors changes the hash.
        return (this.listBackgroundColor * 31) + this.listItemLabelColor;
    }

    @Override
    public final String toString() {
        return SqlBuilders.appendIntField(new StringBuilder("QuickLinksPluginTheme(listBackgroundColor=").append(this.listBackgroundColor).append(", listItemLabelColor="), this.listItemLabelColor, ")");
    }
}
