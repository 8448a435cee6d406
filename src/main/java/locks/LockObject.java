package locks;

/** A plain monitor object that callers synchronize on. */
public final class LockObject {
}
