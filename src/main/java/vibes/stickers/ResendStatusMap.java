/*
 * Builds a lookup table sized to StickerAction's value count, setting index 0 to 1 and index 1 to
 * 2; an entry whose write raises NoSuchFieldError stays 0.
 */
package vibes.stickers;

// Switch table indexed by StickerAction ordinals.
public abstract class ResendStatusMap {
    public static final int[] $SwitchMap$vibes$stickers$ResendOption;

    static {
        int[] map = new int[StickerAction.values().length];
        try {
            StickerAction option = StickerAction.ResendStatus;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            StickerAction option = StickerAction.ResendStatus;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$vibes$stickers$ResendOption = map;
    }
}
