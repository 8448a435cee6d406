/*
 * Builds, once during static initialisation, the table that a switch over Vibe.Type reads: GIF
 * gives 1, STICKER gives 2, WALLPAPER gives 3, and any other constant gives 0.
 */
package com.qualeren.sdk;

// Maps Vibe.Type ordinals to switch case indices
public abstract class VibeTypeSwitchMap {
    public static final int[] $SwitchMap$com$mocha$sdk$Vibe$Type;

    static {
        int[] indices = new int[Vibe.Type.values().length];
        // Each entry is guarded by NoSuchFieldError, so if Vibe.Type lacks one of these constants
        // its slot stays 0 instead of class initialisation failing.
        try {
            indices[Vibe.Type.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Vibe.Type.STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Vibe.Type.WALLPAPER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mocha$sdk$Vibe$Type = indices;
    }
}
