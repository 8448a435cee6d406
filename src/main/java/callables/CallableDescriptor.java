package callables;

/** kotlin-reflect's CallableDescriptor role: a function or property; declares no members here. */
public interface CallableDescriptor {
}
