package chains;

/** The first link of a chain that a two-ended holder (WorkQueryBuilder) keeps with its last link. */
public interface ChainHead {
}
