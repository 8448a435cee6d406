package app.nodes;

/** A node visited during a tree traversal, identified by its traverse key. */
public class TraversalNode {
    public Object traverseKey;
}
