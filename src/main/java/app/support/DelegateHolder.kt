package app.support

import app.modifier.ModifierNode

/** Stands in for a modifier node that delegates to a chain of other nodes. */
open class DelegateHolder : ModifierNode() {
    @JvmField
    var firstDelegate: ModifierNode? = null
}
