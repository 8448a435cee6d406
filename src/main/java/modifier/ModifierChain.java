package modifier;

/** A chain of modifier elements. */
public interface ModifierChain {
}
