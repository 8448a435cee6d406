package app.lookup;

import java.util.Map;

import app.pagecache.KeyHandlingNode;

/** Finds the value an ancestor node provides for a local key. */
public final class AncestorFinder {
    private AncestorFinder() {
    }

    /** Walks up from the node's parent; the first provided value wins, else null. */
    public static Object findAncestor(KeyHandlingNode node, Object key) {
        for (KeyHandlingNode current = node.parent; current != null; current = current.parent) {
            Map provided = current.providedLocals;
            if (provided != null && provided.containsKey(key))
                return provided.get(key);
        }
        return null;
    }
}
