package app.headers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Drops text lines whose prefix before the first ':' is one of the excluded names. */
public final class PrefixFilter {
    public static final Set EXCLUDED_PREFIXES;

    static {
        EXCLUDED_PREFIXES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("Authorization", "Cookie", "Set-Cookie", "Proxy-Authorization")));
    }
}
