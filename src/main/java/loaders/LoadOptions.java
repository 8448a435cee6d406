package loaders;

import java.util.HashMap;
import java.util.Map;

/** Options for one load, by name. */
public final class LoadOptions {
    public final Map<String, Object> values = new HashMap<>();
}
