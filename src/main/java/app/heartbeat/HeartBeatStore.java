/*
 * Keeps a set of library versions guarded by its own monitor and hands out a read-only view of it.
 */
package app.heartbeat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HeartBeatStore {
    public static volatile HeartBeatStore instance = null;
    public final Set<LibraryVersion> heartBeats = new HashSet();

    public final Set<LibraryVersion> getHeartBeats() {
        Set<LibraryVersion> unmodifiableSet;
        Set<LibraryVersion> set = this.heartBeats;
        synchronized (set) {
            // The wrapper is a live view, not a copy, so entries added later show through it.
            unmodifiableSet = Collections.unmodifiableSet(this.heartBeats);
        }
        return unmodifiableSet;
    }
}
