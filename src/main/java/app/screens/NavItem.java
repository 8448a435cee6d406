/*
 * Describes one navigation-bar entry chosen by index: 0 is Home, 1 is stickers and anything else
 * is themes. Each index gives a drawable id and a fragment class. onSelected builds that fragment,
 * optionally from a key that names a pack or a theme type, and shows it through h0_2.G0 on the
 * manager passed at construction.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.h0_2;

import app.items.ContentKey;
import app.items.ItemHandler;
import app.items.ItemKey;
import app.items.StickersKey;
import app.items.ThemeKey;
import app.items.ThemeTypeKey;
import app.items.WallpapersKey;
import app.model.StickerPackFragment;
import app.stickers2.StickerPacksFragment;
import app.themes.MainThemesFragment;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;

public final class NavItem implements ItemHandler {
    public final int index;
    public final FragmentManager fragmentManager;

    public NavItem(FragmentManager fragmentManager, int index) {
        this.index = index;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns a drawable resource id, not a type code; index 0 uses the items_3 icon and 1 the
     * items_2 icon, so the icon numbering runs opposite to the index.
     */
    @Override
    public final int getType() {
        switch (this.index) {
            case 0: {
                return R.drawable.mocha_ma_navbar_items_3_icon;
            }
            case 1: {
                return R.drawable.mocha_ma_navbar_items_2_icon;
            }
            default: {
                return R.drawable.mocha_ma_navbar_items_1_icon;
            }
        }
    }

    @Override
    public final Class getItemClass() {
        switch (this.index) {
            case 0: {
                return MainAppHomeFragment.class;
            }
            case 1: {
                return StickerPacksFragment.class;
            }
            default: {
                return MainThemesFragment.class;
            }
        }
    }

    @Override
    public final void attachTo(Fragment fragment) {
    }

    /**
     * A key of the wrong type for the index throws IllegalArgumentException before any fragment is
     * created.
     */
    @Override
    public final void onSelected(ItemKey itemKey) {
        FragmentManager fragmentManager = this.fragmentManager;
        int index = this.index;
        boolean addToBackStack = true;
        switch (index) {
            case 0: {
                // Home accepts no key at all.
                if (itemKey != null) {
                    throw new IllegalArgumentException();
                }
                MainAppHomeFragment homeFragment = new MainAppHomeFragment();
                int backStackCount = fragmentManager.getBackStackEntryCount();
                // The home fragment joins the back stack only if entries already exist: a count of
                // 0 gives false and a count of 3 gives true. This branch passes 2 where the others
                // pass 6.
                h0_2.G0(fragmentManager, homeFragment, backStackCount <= 0 ? false : addToBackStack, 2);
                return;
            }
            case 1: {
                if (itemKey != null && !(itemKey instanceof StickersKey)) {
                    throw new IllegalArgumentException();
                }
                // A StickersKey opens that single pack, with its id under sticker_pack_key; a null
                // key opens the list of all packs.
                if (itemKey != null && itemKey instanceof StickersKey) {
                    int requestCode = StickerPackFragment.REQUEST_CODE;
                    String packId = ((StickersKey)itemKey).packId;
                    gg.h_2.i(packId, "id");
                    Fragment packFragment = new StickerPackFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_pack_key", packId);
                    packFragment.setArguments(bundle);
                    h0_2.G0(fragmentManager, packFragment, false, 6);
                } else {
                    h0_2.G0(fragmentManager, new StickerPacksFragment(), false, 6);
                }
                return;
            }
            default: {
                // Null or a ThemeTypeKey is accepted, and the key's type field decides which
                // themes tab the bundle selects.
                if (itemKey != null && !(itemKey instanceof ThemeTypeKey)) {
                    throw new IllegalArgumentException();
                }
                int requestCode = MainThemesFragment.REQUEST_CODE;
                boolean isThemeTypeKey = itemKey instanceof ThemeTypeKey;
                ContentKey themeType = null;
                ThemeTypeKey themeKey;
                if (isThemeTypeKey) {
                    themeKey = (ThemeTypeKey)itemKey;
                } else {
                    themeKey = null;
                }
                if (themeKey != null) {
                    themeType = themeKey.type;
                }
                Bundle bundle = new Bundle();
                // ThemeKey selects position 0 and passes the whole ThemeTypeKey as params.
                // WallpapersKey selects position 1 with no params. Any other type, or no key,
                // leaves the bundle empty.
                if (themeType instanceof ThemeKey) {
                    bundle.putInt("position", 0);
                    bundle.putSerializable("params", themeKey);
                } else if (themeType instanceof WallpapersKey) {
                    bundle.putInt("position", 1);
                }
                Fragment themesFragment = new MainThemesFragment();
                themesFragment.setArguments(bundle);
                // The themes fragment is added even with an empty bundle, so a null key still
                // opens the themes screen.
                h0_2.G0(fragmentManager, themesFragment, false, 6);
                return;
            }
        }
    }
}
