/*
 * Tells DiffUtil which rows of the old and new lists are the same item and whether their contents
 * changed. Items match by theme id, header title or wallpaper id. Contents are then compared by
 * status or item state. Placeholders and other unmatched types never match, so DiffUtil treats
 * them as removed and inserted.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import theme.ui.ThemeItemHolder;

/**
 * Kind selects the list type. 0 is for ThemeListItem rows, 1 is for wallpaper items, and any other
 * value is for theme.ui.ThemeListItem rows.
 */
public final class ThemesDiffCallback extends DiffUtil.Callback {
    public final int kind;
    public final List previousList;
    public final List newList;

    public ThemesDiffCallback(List list, int kind, List list2) {
        this.kind = kind;
        // A null list throws when the callback is built, before DiffUtil reads it.
        Intrinsics.checkNotNullParameter(list, "previousList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        this.previousList = list;
        this.newList = list2;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        boolean same = false;
        switch (this.kind) {
            case 0: {
                ThemeListItem themeListItem = (ThemeListItem) this.previousList.get(i);
                ThemeListItem themeListItem2 = (ThemeListItem) this.newList.get(i2);
                if (themeListItem instanceof ThemeItem && themeListItem2 instanceof ThemeItem) {
                    // Statuses compare with equals. The constants match only themselves, while
                    // DownloadingStatus compares its progress. For example, Downloading(0.5)
                    // against Downloading(0.6) counts as changed, so the row is rebound.
                    same = Intrinsics.areEqual(((ThemeItem) themeListItem).status, ((ThemeItem) themeListItem2).status);
                } else if (themeListItem instanceof ThemeHeaderItem && themeListItem2 instanceof ThemeHeaderItem && ((ThemeHeaderItem) themeListItem).titleRes == ((ThemeHeaderItem) themeListItem2).titleRes) {
                    same = true;
                }
                return same;
            }
            case 1:
                // Matched wallpapers always count as unchanged, so DiffUtil never rebinds them for
                // content.
                return true;
            default: {
                theme.ui.ThemeListItem uiItem = (theme.ui.ThemeListItem) this.previousList.get(i);
                theme.ui.ThemeListItem uiItem2 = (theme.ui.ThemeListItem) this.newList.get(i2);
                // Rows other than ThemeItemHolder fall through to false.
                return uiItem instanceof ThemeItemHolder && uiItem2 instanceof ThemeItemHolder && ((ThemeItemHolder) uiItem).itemState == ((ThemeItemHolder) uiItem2).itemState ? true : same;
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        boolean same = false;
        switch (this.kind) {
            case 0: {
                ThemeListItem themeListItem = (ThemeListItem) this.previousList.get(i);
                ThemeListItem themeListItem2 = (ThemeListItem) this.newList.get(i2);
                if (themeListItem instanceof ThemeItem && themeListItem2 instanceof ThemeItem) {
                    // The id comparison is null-safe, and two null ids count as the same item.
                    same = Intrinsics.areEqual(((ThemeItem) themeListItem).theme.getThemeId(), ((ThemeItem) themeListItem2).theme.getThemeId());
                } else if (themeListItem instanceof ThemeHeaderItem && themeListItem2 instanceof ThemeHeaderItem && ((ThemeHeaderItem) themeListItem).titleRes == ((ThemeHeaderItem) themeListItem2).titleRes) {
                    same = true;
                }
                return same;
            }
            case 1:
                // Wallpapers match by id alone. Their contents are never checked.
                return Intrinsics.areEqual(((app.util.Wallpaper) this.previousList.get(i)).id, ((app.util.Wallpaper) this.newList.get(i2)).id);
            default: {
                theme.ui.ThemeListItem uiItem = (theme.ui.ThemeListItem) this.previousList.get(i);
                theme.ui.ThemeListItem uiItem2 = (theme.ui.ThemeListItem) this.newList.get(i2);
                // Only ThemeItemHolder rows can match, by theme id; other ThemeListItem rows never
                // do.
                return uiItem instanceof ThemeItemHolder && uiItem2 instanceof ThemeItemHolder
                        ? Intrinsics.areEqual(((ThemeItemHolder) uiItem).themeItem.getThemeId(), ((ThemeItemHolder) uiItem2).themeItem.getThemeId()) : same;
            }
        }
    }

    @Override
    public final int getNewListSize() {
        // Sizes are read from the lists, so the lists must not change while DiffUtil runs.
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.previousList.size();
    }
}
