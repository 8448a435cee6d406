package app.pagecache;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A node that handles key events while attached; parent links it to its ancestors. */
public class KeyHandlingNode {
    public boolean attached;
    public Function1 onEvent;
    public KeyHandlingNode parent;
    /** Values this node provides to its descendants, by local key. */
    public Map providedLocals;
}
