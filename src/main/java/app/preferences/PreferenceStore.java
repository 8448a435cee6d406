package app.preferences;

import java.util.HashMap;
import java.util.Map;

/** A set of named values handed to a preference node. */
public class PreferenceStore {
    public final Map<String, Object> values = new HashMap<>();
}
