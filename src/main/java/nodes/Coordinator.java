package nodes;

import layout.Coordinates;
import modifier.NodeBase;

/** Lays out a chain of nodes; tail is the last node of the chain. */
public class Coordinator implements Coordinates {
    public final NodeBase tail;

    public Coordinator(NodeBase tail) {
        this.tail = tail;
    }

    public NodeBase getTail() {
        return tail;
    }

    @Override
    public boolean isAttached() {
        return tail.attached;
    }
}
