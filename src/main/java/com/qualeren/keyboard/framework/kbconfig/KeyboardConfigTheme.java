package com.qualeren.keyboard.framework.kbconfig;

import com.squareup.moshi.Json;

/**
 * One theme of the keyboard config (an entry of the KBThemes.json asset or the config JSON inside
 * a downloaded theme archive): its name, the nineteen colour strings kb1..kb19 (b..t, "#RRGGBB" or
 * "#AARRGGBB", null for black) and the drawable resource names of its background and wallpapers
 * (null for the bundled defaults).
 */
public final class KeyboardConfigTheme {
    @Json(name = "name") public String a;
    @Json(name = "kb1") public String b;
    @Json(name = "kb2") public String c;
    @Json(name = "kb3") public String d;
    @Json(name = "kb4") public String e;
    @Json(name = "kb5") public String f;
    @Json(name = "kb6") public String g;
    @Json(name = "kb7") public String h;
    @Json(name = "kb8") public String i;
    @Json(name = "kb9") public String j;
    @Json(name = "kb10") public String k;
    @Json(name = "kb11") public String l;
    @Json(name = "kb12") public String m;
    @Json(name = "kb13") public String n;
    @Json(name = "kb14") public String o;
    @Json(name = "kb15") public String p;
    @Json(name = "kb16") public String q;
    @Json(name = "kb17") public String r;
    @Json(name = "kb18") public String s;
    @Json(name = "kb19") public String t;
    /** Drawable resource name of the keyboard background. */
    @Json(name = "background") public String u;
    /** Drawable resource name of the portrait wallpaper. */
    @Json(name = "portraitWallpaper") public String v;
    /** Drawable resource name of the landscape wallpaper. */
    @Json(name = "landscapeWallpaper") public String w;

    /** The nineteen colours kb1..kb19 in order; a null string reads as opaque black. */
    public int[] colors() {
        String[] values = {b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t};
        int[] colors = new int[values.length];
        for (int index = 0; index < values.length; index++) {
            colors[index] = values[index] == null ? 0xFF000000 : android.graphics.Color.parseColor(values[index]);
        }
        return colors;
    }
}
