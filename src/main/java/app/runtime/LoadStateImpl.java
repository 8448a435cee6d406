package app.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

/** A LoadState that collects every object read. */
public class LoadStateImpl implements LoadState {
    public final Set<Object> reads = new LinkedHashSet<>();

    public void recordRead(Object value) {
        reads.add(value);
    }
}
