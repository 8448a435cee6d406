package flags;

import metadata.ProtoFlags;

/** Reads a boolean flag from a flags word. */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** The flag's value in flags; description names the check (as Kotlin's expression text). */
    public static boolean isSet(ProtoFlags.Flag flag, int flags, String description) {
        return flag.get(flags);
    }
}
