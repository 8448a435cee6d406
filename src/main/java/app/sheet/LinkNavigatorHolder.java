/*
 * Holds a LinkOpener behind the LinkNavigator interface; the constructor fails immediately when it
 * is given null.
 */
package app.sheet;

import app.core.LinkOpener;
import app.util.Intrinsics;

public final class LinkNavigatorHolder implements LinkNavigator {
    public final LinkOpener linkNavigator;

    public LinkNavigatorHolder(LinkOpener linkNavigator) {
        Intrinsics.checkNotNullParameter(linkNavigator, "linkNavigator");
        this.linkNavigator = linkNavigator;
    }
}
