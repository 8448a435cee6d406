/*
 * Builds a space-separated "name/version" header from a fixed set at construction, and on request
 * appends whatever versions the shared store holds at that moment.
 */
package app.heartbeat;

import java.util.Iterator;
import java.util.Set;

public final class HeartBeatHeader {
    public final String header;
    public final HeartBeatStore store;

    public HeartBeatHeader(HeartBeatStore store2, Set<LibraryVersion> set) {
        this.header = formatVersions(set);
        this.store = store2;
    }

    // Joins the versions as "name/version" entries separated by spaces.
    public static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion current = (LibraryVersion) iterator.next();
            sb.append(current.libraryName);
            sb.append('/');
            sb.append(current.version);
            // The separator is written only when another entry follows, so there is no trailing
            // space. {a/1, b/2} yields "a/1 b/2" in the set's iteration order, and an empty set
            // yields an empty string.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getCombinedHeader() {
        Set<LibraryVersion> storedVersions = this.store.getHeartBeats();
        // An empty store returns the constructor-built header unchanged, with no space added.
        if (storedVersions.isEmpty()) {
            return this.header;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.header);
        sb.append(" ");
        sb.append(formatVersions(storedVersions));
        return sb.toString();
    }
}
