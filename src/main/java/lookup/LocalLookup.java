package lookup;

import modifier.NodeBase;
import modifierlocal.LocalConsumerNode;
import modifierlocal.LocalKey;

/** Finds the current value of a key for a node. */
public final class LocalLookup {
    private LocalLookup() {
    }

    /**
     * The node's own provided value if it has one for key, else the key's default (nodes here are
     * not linked to ancestors).
     */
    public static Object current(NodeBase node, LocalKey key) {
        if (node instanceof LocalConsumerNode) {
            provided.ValueMap own = ((LocalConsumerNode) node).getProvidedValues();
            if (own != null && own.contains(key)) {
                return own.get(key);
            }
        }
        return key.defaultFactory.invoke();
    }
}
