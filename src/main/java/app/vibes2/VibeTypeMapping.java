package app.vibes2;

import com.qualeren.sdk.Vibe;

/**
 * Switch case indices for {@link Vibe.Type}.
 */
public abstract class VibeTypeMapping {
    /**
     * Indexed by Vibe.Type ordinal: STICKER 1, GIF 2, WALLPAPER 3; any other type stays 0.
     */
    public static final int[] $SwitchMap$com$mocha$sdk$Vibe$Type;

    static {
        int[] indices = new int[Vibe.Type.values().length];
        // A constant missing at runtime is skipped
        try {
            indices[Vibe.Type.STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Vibe.Type.GIF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Vibe.Type.WALLPAPER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mocha$sdk$Vibe$Type = indices;
    }
}
