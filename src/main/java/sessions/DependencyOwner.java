package sessions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The registry of session dependencies: one Dependency per subscriber key. */
public final class DependencyOwner {
    public final Map<Object, Dependency> dependencies =
            Collections.synchronizedMap(new LinkedHashMap<Object, Dependency>());
}
