/*
 * Carries one theme row as final fields that Room maps to the `themes` columns named in each
 * ColumnInfo; ThemeDao builds instances through the constructor and relies on its argument order.
 * colors gathers the nineteen colour ints in kb1..kb19 order, the same order
 * KeyboardConfigTheme.colors produces from its strings, and toThemeData wraps that array.
 */
package com.qualeren.keyboard.framework.themes.internal.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One installed theme: a row of the `themes` table. kb1..kb19 are the theme's colours, the three
 * blobs its toolbar logo and its portrait and landscape wallpapers (PNG bytes from the theme zip).
 */
@Entity(tableName = "themes")
public final class ThemeEntity {
    /**
     * id is the primary key, so ThemeDao.insert with an existing id replaces that row instead of
     * adding a second one.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final String id;
    @ColumnInfo(name = "version")
    public final String version;
    @ColumnInfo(name = "order")
    public final int order;
    @ColumnInfo(name = "created_at")
    public final long createdAt;
    @ColumnInfo(name = "name")
    public final String name;
    /**
     * Each kb value is a colour int stored in an INTEGER NOT NULL column; ThemeDao reads it back
     * with getInt.
     */
    @ColumnInfo(name = "kb1")
    public final int kb1;
    @ColumnInfo(name = "kb2")
    public final int kb2;
    @ColumnInfo(name = "kb3")
    public final int kb3;
    @ColumnInfo(name = "kb4")
    public final int kb4;
    @ColumnInfo(name = "kb5")
    public final int kb5;
    @ColumnInfo(name = "kb6")
    public final int kb6;
    @ColumnInfo(name = "kb7")
    public final int kb7;
    @ColumnInfo(name = "kb8")
    public final int kb8;
    @ColumnInfo(name = "kb9")
    public final int kb9;
    @ColumnInfo(name = "kb10")
    public final int kb10;
    @ColumnInfo(name = "kb11")
    public final int kb11;
    @ColumnInfo(name = "kb12")
    public final int kb12;
    @ColumnInfo(name = "kb13")
    public final int kb13;
    @ColumnInfo(name = "kb14")
    public final int kb14;
    @ColumnInfo(name = "kb15")
    public final int kb15;
    @ColumnInfo(name = "kb16")
    public final int kb16;
    @ColumnInfo(name = "kb17")
    public final int kb17;
    @ColumnInfo(name = "kb18")
    public final int kb18;
    @ColumnInfo(name = "kb19")
    public final int kb19;
    /** The toolbar logo (column toolbar_items_logo), drawn as the preview background. */
    @ColumnInfo(name = "toolbar_items_logo")
    public final byte[] background;
    @ColumnInfo(name = "wallpaper_portrait")
    public final byte[] portraitWallpaper;
    @ColumnInfo(name = "wallpaper_landscape")
    public final byte[] landscapeWallpaper;

    /**
     * Arguments follow the column order of ThemeDao's INSERT. The three byte arrays are kept as
     * given, not copied, so a caller that changes an array afterwards changes this entity too.
     */
    public ThemeEntity(String id, String version, int order, long createdAt, String name, int kb1, int kb2, int kb3, int kb4, int kb5, int kb6, int kb7, int kb8, int kb9, int kb10, int kb11, int kb12, int kb13, int kb14, int kb15, int kb16, int kb17, int kb18, int kb19,
            byte[] background, byte[] portraitWallpaper, byte[] landscapeWallpaper) {
        this.id = id;
        this.version = version;
        this.order = order;
        this.createdAt = createdAt;
        this.name = name;
        this.kb1 = kb1;
        this.kb2 = kb2;
        this.kb3 = kb3;
        this.kb4 = kb4;
        this.kb5 = kb5;
        this.kb6 = kb6;
        this.kb7 = kb7;
        this.kb8 = kb8;
        this.kb9 = kb9;
        this.kb10 = kb10;
        this.kb11 = kb11;
        this.kb12 = kb12;
        this.kb13 = kb13;
        this.kb14 = kb14;
        this.kb15 = kb15;
        this.kb16 = kb16;
        this.kb17 = kb17;
        this.kb18 = kb18;
        this.kb19 = kb19;
        this.background = background;
        this.portraitWallpaper = portraitWallpaper;
        this.landscapeWallpaper = landscapeWallpaper;
    }

    /** The theme's colours, kb1..kb19 by name. */
    public app.theme2.ThemeData toThemeData() {
        // colors builds a new array on each call, so the array passed here is not shared with any
        // other caller.
        return new app.theme2.ThemeData(colors());
    }

    /** The kb1..kb19 colours in order. */
    public int[] colors() {
        // A fresh 19-element array per call: index 0 is kb1 and index 18 is kb19, so editing the
        // result leaves the entity unchanged.
        return new int[] {kb1, kb2, kb3, kb4, kb5, kb6, kb7, kb8, kb9, kb10, kb11, kb12, kb13, kb14, kb15, kb16, kb17, kb18, kb19};
    }
}
