package app.collections

import app.modifier.ModifierNode

/** Stands in for a growable stack of modifier nodes. */
class NodeStack(private var items: Array<ModifierNode?>) {
    private var size = 0

    fun push(node: ModifierNode) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
    }

    fun isEmpty(): Boolean = size == 0

    fun pop(): ModifierNode {
        val node = items[--size]!!
        items[size] = null
        return node
    }
}
