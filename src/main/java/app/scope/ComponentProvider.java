package app.scope;

/**
 * Marks a dependency graph (the SDK root graph, the clipboard and search graphs) so that holders can
 * keep one under a common type and callers cast it back to the graph they need.
 */
public interface ComponentProvider {
}
