package compare;

/** A {@link ComparerBase} for items of any type; the subclass says how two items compare. */
public abstract class Comparer extends ComparerBase {
}
