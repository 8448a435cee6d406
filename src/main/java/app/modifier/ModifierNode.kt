package app.modifier

/**
 * Stands in for a modifier node in a layout node's chain: [kindSet] holds its kind bits,
 * [childKindSet] the bits of it and every node after it.
 */
open class ModifierNode {
    @JvmField
    var kindSet = 0

    @JvmField
    var childKindSet = 0

    @JvmField
    var parent: ModifierNode? = null

    @JvmField
    var child: ModifierNode? = null
}
