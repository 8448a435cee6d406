/*
 * Converts the exact lowercase strings "wallpaper", "gif" and "sticker" to their Vibe.Type values.
 * Matching is case-sensitive, and null or any other string throws IllegalArgumentException naming
 * the value received.
 */
package com.qualeren.sdk;

import resources.ResourceDrawablesKt;

public final class VibeTypeParser {

    public static Vibe.Type parseVibeType(String type) {
        if (type != null) {
            if (type.equals("wallpaper")) {
                return Vibe.Type.WALLPAPER;
            }
            if (type.equals("gif")) {
                return Vibe.Type.GIF;
            }
            if (type.equals("sticker")) {
                return Vibe.Type.STICKER;
            }
        }
        throw new IllegalArgumentException(ResourceDrawablesKt.concatString("Unknown vibe type: ", type));
    }
}
