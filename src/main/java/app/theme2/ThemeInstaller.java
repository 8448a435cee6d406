/*
 * Installs a downloaded theme package into the themes database. installTheme walks the zip
 * entries, parses the theme config from KBThemes.json and reads three PNG images into byte arrays.
 * It then merges the config colors with the KeyboardTheme's id, version, sort order, creation time
 * and name into one ThemeEntity. The entity is inserted through the theme DAO between calls on its
 * database object, with the last call made in a finally block. A package with no readable config
 * throws before anything is written.
 */
package app.theme2;

import android.graphics.Color;

import app.factory.LazyProvider;
import com.qualeren.keyboard.framework.themes.internal.database.ThemeDao;
import com.qualeren.keyboard.framework.themes.internal.database.ThemeEntity;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.internal.data.EventsSourceBuilder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ThemeInstaller {
    /**
     * Used only to build the adapter that reads KBThemes.json as a list of KeyboardConfigTheme.
     */
    public final jk.g0_2 moshi;
    public final ThemesDatabase database;

    public ThemeInstaller(jk.g0_2 moshi, ThemesDatabase database) {
        gg.h_2.i(moshi, "moshi");
        gg.h_2.i(database, "database");
        this.moshi = moshi;
        this.database = database;
    }

    /**
     * A null color becomes the fixed default; any other value goes through Color.parseColor, which
     * throws IllegalArgumentException on an unknown string. Example: "#FF0000" gives 0xFFFF0000,
     * which is -65536.
     */
    public static int parseColor(String color) {
        return color == null ? -16777216 : Color.parseColor(color);
    }

    /**
     * Throws the SDK exception when no config was read. An IOException from reading entries or an
     * IllegalArgumentException from a bad color is passed on, and in each of these cases nothing
     * is inserted.
     */
    public final void installTheme(KeyboardTheme kbTheme, FileInputStream inputStream) throws MochaSdkException, IOException {
        KeyboardConfigTheme theme;
        byte[] logo;
        byte[] landscape;
        byte[] portrait;
        gg.h_2.i(kbTheme, "kbTheme");
        ZipInputStream zip = new ZipInputStream(inputStream);
        try {
            Iterator iterator = no.o_2.U0(new LazyProvider(zip, 12)).iterator();
            theme = null;
            logo = null;
            landscape = null;
            portrait = null;
            while (iterator.hasNext()) {
                String entryName;
                ZipEntry entry = (ZipEntry) iterator.next();
                String name = entry.getName();
                gg.h_2.h(name, "getName(...)");
                // When the name passes the check against "/", its first character is dropped
                // before matching, so a name such as "/KBThemes.json" is compared without that
                // character.
                if (oo.o_2.D1(name, "/", false)) {
                    String name2 = entry.getName();
                    gg.h_2.h(name2, "getName(...)");
                    entryName = name2.substring(1);
                    gg.h_2.h(entryName, "substring(...)");
                } else {
                    entryName = entry.getName();
                    gg.h_2.h(entryName, "getName(...)");
                }
                // Names are matched exactly, and any other entry is skipped. Reading from a
                // ZipInputStream returns only the current entry's data, so each case consumes just
                // the entry it matched, and a repeated name overwrites the earlier value.
                switch (entryName) {
                    case "KBThemes.json": {
                        jk.g0_2 moshi = this.moshi;
                        java.lang.reflect.Type type = gg.h_2.A(List.class, KeyboardConfigTheme.class);
                        moshi.getClass();
                        // A null parse result leaves theme null, which later stops the install;
                        // otherwise theme is taken from the parsed list through a helper.
                        List list = (List) moshi.c(type, kk.e_2.a, null).c(androidx.work.h0_2.p(androidx.work.h0_2.S0(zip)));
                        if (list != null) {
                            theme = (KeyboardConfigTheme) ol.t_2.X1(list);
                        } else {
                            theme = null;
                        }
                        break;
                    }
                    case "kb_wallpaper_landscape_image_0.png": {
                        ByteArrayOutputStream landscapeStream = new ByteArrayOutputStream();
                        com.bumptech.glide.d_2.P(zip, landscapeStream);
                        landscape = landscapeStream.toByteArray();
                        break;
                    }
                    case "kb_wallpaper_portrait_image_0.png": {
                        ByteArrayOutputStream portraitStream = new ByteArrayOutputStream();
                        com.bumptech.glide.d_2.P(zip, portraitStream);
                        portrait = portraitStream.toByteArray();
                        break;
                    }
                    case "kb_toolbar_items_logo_icon_0.png": {
                        ByteArrayOutputStream logoStream = new ByteArrayOutputStream();
                        com.bumptech.glide.d_2.P(zip, logoStream);
                        logo = logoStream.toByteArray();
                    }
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                // The error is rethrown after the helper runs with it; on success the helper runs
                // with null just below, before the config check.
                com.bumptech.glide.d_2.D(zip, error);
            }
        }
        com.bumptech.glide.d_2.D(zip, null);
        // Without a config nothing reaches the database, even when all three images were found.
        if (theme == null) {
            throw new MochaSdkException("Error extracting theme config");
        } else {
            // The logo image fills the entity's background slot. Missing images are stored as
            // empty arrays rather than null, and BitmapThemeDrawables later decodes those to a
            // null bitmap.
            byte[] background = logo == null ? new byte[]{} : logo;
            byte[] portraitWallpaper = portrait == null ? new byte[]{} : portrait;
            if (landscape == null) {
                landscape = new byte[]{};
            }

            // The builder only carries the five values until the entity is assembled below.
            EventsSourceBuilder event = new EventsSourceBuilder();
            event.first = kbTheme;
            event.second = theme;
            event.third = background;
            event.fourth = portraitWallpaper;
            event.fifth = landscape;
            ThemeDao database = this.database.themeDao();
            String id = ((KeyboardTheme) event.first).getId();
            String version = ((KeyboardTheme) event.first).getVersion();
            int sortOrder = ((KeyboardTheme) event.first).getSortOrder();
            long createdAt = ((KeyboardTheme) event.first).getCreatedAt();
            String name = ((KeyboardTheme) event.first).getName();
            KeyboardConfigTheme config = (KeyboardConfigTheme) event.second;
            // Nineteen config colors each go through parseColor, so a single unparsable color
            // stops the install before any database call.
            ThemeEntity themeData = new ThemeEntity(id, version, sortOrder, createdAt, name,
                    parseColor(config.b), parseColor(config.c), parseColor(config.d), parseColor(config.e),
                    parseColor(config.f), parseColor(config.g), parseColor(config.h), parseColor(config.i),
                    parseColor(config.j), parseColor(config.k), parseColor(config.l), parseColor(config.m),
                    parseColor(config.n), parseColor(config.o), parseColor(config.p), parseColor(config.q),
                    parseColor(config.r), parseColor(config.s), parseColor(config.t),
                    (byte[]) event.third, (byte[]) event.fourth, (byte[]) event.fifth);
            ((o4.i0_2) database.database).b();
            ((o4.i0_2) database.database).c();

            // The finally call always follows the insert attempt, even when the insert throws. r() is
            // reached only when the insert returns normally.
            try {
                database.insertAdapter.insert(themeData);
                ((o4.i0_2) database.database).r();
            } finally {
                ((o4.i0_2) database.database).l();
            }
        }
    }

}
