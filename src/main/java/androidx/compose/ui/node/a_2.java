package androidx.compose.ui.node;

import app.modifier.ModifierNode;

/** Stands in for a layout node: {@code w} is its modifier-node chain, head to tail. */
public final class a_2 {
    public final Chain w = new Chain();

    public static final class Chain {
        public ModifierNode head = new ModifierNode();
        public ModifierNode tail = head;
    }
}
