/*
 * A click listener for the home fragment's menu, where one class serves every entry and the index
 * given at construction picks the branch. Each branch gets the fragment's view model as a
 * HomePresenter, logs a named event through it, and then either asks the presenter's navigator to
 * show a screen or opens a link string stored on that navigator. Index 0 shows wallpapers, 1
 * stickers, 2 themes, 3 opens the shop link, and any other value opens news.
 */
package app.screens;

import android.view.View;

import com.qualeren.sdk.internal.framework.database.QuickLinkDao;

import com.calsara.keyboard.features.mainApp.core.ScreenType;
import app.items.ThemeKey;
import app.items.ThemeTypeKey;
import app.items.WallpapersKey;
import app.core.LinkOpener;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 have their own cases; any other value, including negatives, runs the news
     * branch, so a new entry needs a new case above default.
     */
    public final int which;
    public final MainAppHomeFragment fragment;

    public MenuClickListener(MainAppHomeFragment mainAppHomeFragment, int which) {
        this.which = which;
        this.fragment = mainAppHomeFragment;
    }


    @Override
    public final void onClick(View view) {
        int which = this.which;
        MainAppHomeFragment mainAppHomeFragment = this.fragment;
        switch (which) {
            case 0:
                int index = MainAppHomeFragment.DEFAULT_INDEX;
                gg.h_2.i(mainAppHomeFragment, "this$0");
                // The cast throws ClassCastException if the fragment's view model is not a
                // HomePresenter.
                HomePresenter presenter = (HomePresenter) mainAppHomeFragment.getViewModel();
                // The result is discarded; the call's only effect is a NullPointerException when
                // getViewModel returned null, so the failure happens before any event is logged.
                presenter.getClass();
                presenter.logEvent("wallpapers", null);
                QuickLinkDao navigator = presenter.getNavigator();
                // Wallpapers and themes both navigate with ScreenType.Themes. Only the key tells
                // them apart: WallpapersKey here, ThemeKey in case 2.
                ScreenType itemType = ScreenType.Themes;
                ThemeTypeKey key = new ThemeTypeKey(new WallpapersKey());
                com.bumptech.glide.g_2 router = (com.bumptech.glide.g_2) navigator.database;
                router.b(itemType, key);
                return;
            case 1:
                int index2 = MainAppHomeFragment.DEFAULT_INDEX;
                gg.h_2.i(mainAppHomeFragment, "this$0");
                HomePresenter presenter2 = (HomePresenter) mainAppHomeFragment.getViewModel();
                presenter2.getClass();
                presenter2.logEvent("stickers", null);
                QuickLinkDao navigator2 = presenter2.getNavigator();
                // Stickers navigate with a null key, unlike the two Themes branches.
                ScreenType itemType2 = ScreenType.Stickers;
                ((com.bumptech.glide.g_2) navigator2.database).b(itemType2, null);
                return;
            case 2:
                int index3 = MainAppHomeFragment.DEFAULT_INDEX;
                gg.h_2.i(mainAppHomeFragment, "this$0");
                HomePresenter presenter3 = (HomePresenter) mainAppHomeFragment.getViewModel();
                presenter3.getClass();
                presenter3.logEvent("themes", null);
                QuickLinkDao navigator3 = presenter3.getNavigator();
                ScreenType itemType3 = ScreenType.Themes;
                // Themes pass a ThemeKey built with a null argument, wrapped the same way as the
                // wallpapers key.
                ThemeTypeKey key2 = new ThemeTypeKey(new ThemeKey(null));
                com.bumptech.glide.g_2 router2 = (com.bumptech.glide.g_2) navigator3.database;
                router2.b(itemType3, key2);
                return;
            case 3:
                int index4 = MainAppHomeFragment.DEFAULT_INDEX;
                gg.h_2.i(mainAppHomeFragment, "this$0");
                HomePresenter presenter4 = (HomePresenter) mainAppHomeFragment.getViewModel();
                presenter4.getClass();
                presenter4.logEvent("shop_link", null);
                QuickLinkDao navigator4 = presenter4.getNavigator();
                ((LinkOpener) navigator4.pending).openLink((String) navigator4.sqlPrefix, true);
                return;
            default:
                int index5 = MainAppHomeFragment.DEFAULT_INDEX;
                gg.h_2.i(mainAppHomeFragment, "this$0");
                HomePresenter presenter5 = (HomePresenter) mainAppHomeFragment.getViewModel();
                presenter5.getClass();
                presenter5.logEvent("news", null);
                QuickLinkDao navigator5 = presenter5.getNavigator();
                ((LinkOpener) navigator5.pending).openLink((String) navigator5.cachedCursor, true);
                return;
        }
    }
}
