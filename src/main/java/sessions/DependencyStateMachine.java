package sessions;

/**
 * The suspending function that DependencyContinuation belongs to: resume re-enters it with the
 * continuation's saved state and result.
 */
public interface DependencyStateMachine {
    Object resume(DependencyContinuation continuation);
}
