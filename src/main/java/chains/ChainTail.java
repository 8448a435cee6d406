package chains;

/** The last link of a chain that a two-ended holder (WorkQueryBuilder) keeps with its first link. */
public interface ChainTail {
}
