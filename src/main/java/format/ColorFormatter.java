package format;

import palette.FeedTab;

/** Appends a packed color's text form, then suffix, to a builder. */
public final class ColorFormatter {
    private ColorFormatter() {
    }

    public static StringBuilder appendColor(long color, StringBuilder builder, String suffix) {
        builder.append(FeedTab.describe(color));
        builder.append(suffix);
        return builder;
    }
}
