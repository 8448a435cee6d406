package app.activation.collect;

import app.core.LinkOpener;

/** Keeps the link opener the main app registered last, for the data-collection screens' links. */
public final class CollectionSetup {
    private static volatile LinkOpener linkOpener;

    private CollectionSetup() {}

    public static void register(LinkOpener opener) {
        linkOpener = opener;
    }

    /** The registered link opener, or null before the main app registered one. */
    public static LinkOpener getLinkOpener() {
        return linkOpener;
    }
}
