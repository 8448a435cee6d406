package vibes.stickers;

// Switch table indexed by ResendOption ordinals.
public abstract class ResendStatusMap {
    public static final int[] $SwitchMap$vibes$stickers$ResendOption;

    static {
        int[] map = new int[ResendOption.values().length];
        // A NoSuchFieldError is swallowed so a missing constant leaves its entry at 0 instead of
        // failing class initialisation.
        try {
            ResendOption option = ResendOption.ResendStatus;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResendOption option = ResendOption.ResendStatus;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$vibes$stickers$ResendOption = map;
    }
}
