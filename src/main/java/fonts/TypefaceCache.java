package fonts;

import java.util.HashMap;
import java.util.Map;

import locks.LockObject;

/** Resolved typefaces by request; entries is guarded by lock. */
public class TypefaceCache {
    public final LockObject lock = new LockObject();
    public final Map<TypefaceRequest, LoadedTypeface> entries = new HashMap<>();

    public LoadedTypeface get(TypefaceRequest request) {
        synchronized (lock) {
            return entries.get(request);
        }
    }
}
