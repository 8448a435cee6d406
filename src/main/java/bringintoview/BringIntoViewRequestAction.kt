/*
 * Suspend action that asks the node's resolved parent, or its default parent, to bring the node's
 * coordinates into view using block.
 */
package bringintoview

import kotlinx.coroutines.CoroutineScope

class BringIntoViewRequestAction(
    private val node: BringIntoViewResponderNode,
    private val block: () -> z0.d_2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val r = node
        val scroller = n.c3_2.a(r, BringIntoViewParentLocal) as BringIntoViewParent? ?: r.defaultParent
        // No coordinates yet: no request is made.
        val coordinates = node.layoutCoordinates() ?: return
        scroller.bringChildIntoView(coordinates, block)
    }
}
