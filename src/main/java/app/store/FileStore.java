package app.store;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A store kept in one file. ACTIVE_FILES holds the absolute paths of files with an active store,
 * guarded by ACTIVE_FILES_LOCK, so two stores never use the same file at once.
 */
public class FileStore {
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();
    public static final Object ACTIVE_FILES_LOCK = new Object();

    /** Holds the store's current state. */
    public static final class State {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);

        @SuppressWarnings("unchecked")
        public void update(Object state) {
            flow.setValue(state);
        }
    }

    private final File file;
    public final State state = new State();

    public FileStore(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
