package app.saveable;

import java.util.List;
import java.util.Map;

/**
 * A registry of saveable UI values (as Compose's SaveableStateRegistry): save collects the current
 * values of every registered provider, listed under each provider's key.
 */
public interface SaveableRegistry {
    Map<String, List<Object>> save();
}
