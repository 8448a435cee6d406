package app.traversal;

/** What a tree traversal does after visiting a node. */
public enum FeatureFlags {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
