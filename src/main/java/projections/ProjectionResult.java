package projections;

/**
 * What enhancing one simple type and its arguments gives: the new type (null when nothing
 * changed), the qualifier positions used, and whether the change is only reported as a warning.
 */
public final class ProjectionResult {
    public final Object type;
    public final int size;
    public final boolean forWarning;

    public ProjectionResult(Object type, int size, boolean forWarning) {
        this.type = type;
        this.size = size;
        this.forWarning = forWarning;
    }
}
