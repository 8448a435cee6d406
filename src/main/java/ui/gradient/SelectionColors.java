/*
 * Immutable pair of long color values. Equality compares each color through FeedTab.matches, and
 * the hash combines LongHasher hashes of both. toString writes the handle color through
 * ColorFormatter.appendColor, handing it the separator text, then the background color as
 * FeedTab.describe renders it.
 */
package ui.gradient;

import palette.FeedTab;

import hashing.LongHasher;

import format.ColorFormatter;

/**
 * Colors of the selection handle and of the selection background.
 */
public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionColors)) return false;
        SelectionColors that = (SelectionColors) o;
        return FeedTab.matches(handleColor, that.handleColor) &&
                FeedTab.matches(backgroundColor, that.backgroundColor);
    }

    @Override
    public int hashCode() {
        int i = FeedTab.DEFAULT_VALUE;
        int result = LongHasher.hash(handleColor);
        // The 31-multiplier mix weights the two colors differently, so swapping them generally
        // changes the hash.
        result = 31 * result + LongHasher.hash(backgroundColor);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SelectionColors(selectionHandleColor=");
        ColorFormatter.appendColor(handleColor, builder, ", selectionBackgroundColor=");
        builder.append((Object)FeedTab.describe(backgroundColor));
        builder.append(')');
        return builder.toString();
    }
}
