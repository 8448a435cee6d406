package fj;

/**
 * An outside dependency handed to the sync component when it is built; the sync code keeps it and
 * calls none of its members.
 */
public interface a_2 {
}
