package runtime;

import java.util.LinkedHashSet;
import java.util.Set;

/** Composition bookkeeping: the values written since the last recomposition. */
public class CompositionState implements TrackedComposition {
    public final Set<Object> writes = new LinkedHashSet<>();

    @Override
    public void recordWrite(Object value) {
        synchronized (writes) {
            writes.add(value);
        }
    }
}
