package app.nodes;

import java.util.ArrayList;
import java.util.List;

/** A node in the semantics tree with its children. */
public class SemanticsEntry {
    public final List<SemanticsEntry> children = new ArrayList<>();
    public boolean mergingEnabled;
}
