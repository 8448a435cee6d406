package graph;

/** The neighbours of a node in a graph walk (here: the direct supertypes' classes). */
public interface NeighborProvider {
    Iterable getSupertypeClassifiers(Object node);
}
