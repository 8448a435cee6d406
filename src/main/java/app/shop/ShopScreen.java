package app.shop;

import androidx.fragment.app.Fragment;

import app.core.LinkOpener;
import app.items.ItemHandler;
import app.items.ItemKey;

/**
 * The main app's Shop tab: it has no screen of its own; selecting it opens the app's store page
 * through the link opener.
 */
public final class ShopScreen implements ItemHandler {
    public final LinkOpener linkOpener;

    public ShopScreen(LinkOpener linkOpener) {
        this.linkOpener = linkOpener;
    }

    @Override
    public Class getItemClass() {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void attachTo(Fragment fragment) {
    }

    @Override
    public void onSelected(ItemKey itemKey) {
        linkOpener.openLink("market://details?id=" + linkOpener.context.getPackageName(), true);
    }
}
