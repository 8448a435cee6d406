package modifier;

/** A modifier node; attached is true while it is part of a laid-out tree. */
public abstract class NodeBase {
    public boolean attached;
}
