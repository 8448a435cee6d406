package actions;

import com.qualeren.sdk.sync.SyncLog;
import com.qualeren.sdk.sync.SyncUtils;

/**
 * The sync component's argument-free factories, told apart by kind: 20 builds the sync log, 21 the
 * sync helpers holder. Each get() builds a new object; the component wraps them to keep one.
 */
public final class IndexedAction implements ll.c_2<Object> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 20:
                return new SyncLog();
            case 21:
                return new SyncUtils();
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
