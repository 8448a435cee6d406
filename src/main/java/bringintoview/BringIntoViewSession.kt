/*
 * Suspends the caller while a request for the node's bounds waits in the responder's content node
 * queue, unless there is nothing to wait for. The rect comes from localRectOf, and a null rect or
 * a true h0 result skips the wait. Otherwise the request is inserted by containment against older
 * entries, the entries it interrupts are cancelled, and i0 is called when y_3 is false.
 */
package bringintoview

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class BringIntoViewSession(
    private val node: BringIntoViewResponderNode,
    private val bounds: n1.j_2,
    private val block: () -> z0.d_2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val responder = node.responder
        // This is a lambda, so each call, including later calls by the queued request, recomputes
        // the rect instead of reusing a snapshot.
        val localRect: () -> z0.d_2? = { BringIntoViewResponderNode.localRectOf(node, bounds, block) }
        val contentNode = responder as z.r0_2
        val target = localRect()
        if (target != null && !contentNode.h0(target, contentNode.x)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = z.n0_2(localRect, continuation)
                val queue = contentNode.s
                val current = localRect()
                // The rect can be null by now; in that case the caller resumes at once and nothing
                // is queued.
                if (current == null) {
                    continuation.resume(Unit)
                } else {
                    // The cancellation handler receives the queue and this request, and it is set
                    // before insertion.
                    continuation.invokeOnCancellation(z.i0_2(0, queue, request))
                    val requests = queue.a
                    // Walk from the newest request back and insert after the first one that contains the new bounds.
                    run insert@{
                        var index = requests.d - 1
                        if (index >= 0) {
                            while (true) {
                                val existing = (requests.b[index] as z.n0_2).a() as z0.d_2?
                                if (existing != null) {
                                    val intersection = current.d(existing)
                                    // A d result equal to current nests the new request right
                                    // after that entry and ends the walk. A result equal to
                                    // existing keeps that entry, and any other result cancels it
                                    // together with every later entry.
                                    if (intersection == current) {
                                        requests.a(index + 1, request)
                                        return@insert
                                    }
                                    if (intersection != existing) {
                                        cancelInterrupted(queue, index)
                                    }
                                }
                                if (index == 0) {
                                    break
                                }
                                index--
                            }
                        }
                        // Reached when no entry nested the request, including when the queue is
                        // empty, so the request goes to the front.
                        requests.a(0, request)
                    }
                    if (!contentNode.y_3) {
                        contentNode.i0()
                    }
                }
            }
        }
    }

    /**
     * Gives one shared CancellationException to the entry at start and to each entry after it,
     * newest first; returns early when the last index is below start.
     */
    private fun cancelInterrupted(queue: z.j0_2, start: Int) {
        val entries = queue.a
        val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
        // With 3 entries and start 1, indices 2 then 1 are cancelled; with start 3, nothing is
        // cancelled.
        var index = entries.d - 1
        if (index < start) {
            return
        }
        while (true) {
            (entries.b[index] as z.n0_2).b.r(cancellation)
            if (index == start) {
                return
            }
            index -= 1
        }
    }
}
