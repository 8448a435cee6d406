/*
 * Holds registered request nodes and, on propagation, has each placed node's resolved parent bring
 * that node into view with the given rect.
 */
package bringintoview

class BringIntoViewRegistry {

    val requests = l0.i_2(arrayOfNulls<BringIntoViewRequestNode>(16))

    suspend fun propagateBringIntoView(rect: z0.d_2?) {
        val size = requests.d
        // Nothing to do when empty; the do-while below needs at least one entry.
        if (size <= 0) return
        val nodes = requests.b
        var index = 0
        do {
            val node = nodes[index] as BringIntoViewRequestNode
            val parent = n.c3_2.a(node, BringIntoViewParentLocal) as BringIntoViewParent? ?: node.defaultParent
            node.layoutCoordinates()?.let { coordinates ->
                parent.bringChildIntoView(coordinates) { rect }
            }
        } while (++index < size)
    }
}
