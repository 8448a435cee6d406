/*
 * Attaches a handler node to a JobImpl whose state may hold this node alone or a list of nodes,
 * and dispose takes the node back out of whichever form is current. Both removal paths retry with
 * compare-and-set against concurrent changes. job must be assigned before dispose, getParent or
 * toString runs, since reading an unset lateinit throws.
 */
package app.coroutines.jobs

import kotlin.jvm.functions.Function1
import lockfree.LockFreeNode
import lockfree.RemovedNode

abstract class JobNode : LockFreeNode(), ParentJob, ViewsHandler, Function1<Throwable?, Unit> {

    lateinit var job: JobImpl
    final override fun isActive(): Boolean = true
    open fun getParent(): Job = job

    final override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.state
            if (state !is JobNode) {
                // The job holds a list of nodes: unlink this node from it
                if (state is ViewsHandler && state.getChildHandle() != null) {
                    // Marks this node removed by replacing next with a RemovedNode wrapping the
                    // successor, cached on that successor; a next that is already marked or points
                    // back to this node ends the attempt.
                    while (true) {
                        val nextValue = next
                        if (nextValue is RemovedNode) {
                            val removedRef = nextValue.ref
                            return
                        }
                        if (nextValue === this) {
                            return
                        }
                        val nextNode = nextValue as LockFreeNode
                        val removedRefUpdater = LockFreeNode.removedRefUpdater
                        var removed = removedRefUpdater.get(nextNode) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(nextNode)
                            removedRefUpdater.lazySet(nextNode, removed)
                        }
                        do {
                            val nextUpdater = LockFreeNode.nextUpdater
                            // Retries while next is unchanged, otherwise rereads next.
                            if (nextUpdater.compareAndSet(this, nextValue, removed)) {
                                nextNode.finishRemoval()
                                return
                            }
                        } while (nextUpdater.get(this) === nextValue)
                    }
                }
                return
            }
            // Another single node owns the state, so this node is not registered and nothing is
            // undone.
            if (state !== this) {
                break
            }
            // This node is the job's only node: reset the job to its empty active state
            val emptyActive = DrawableUtils.emptyActive
            // Retries while the state is still this node; a change sends the outer loop back to
            // reclassify it.
            do {
                val stateUpdater = JobImpl.stateUpdater
                if (stateUpdater.compareAndSet(owner, state, emptyActive)) {
                    return
                }
            } while (stateUpdater.get(owner) === state)
        }
    }

    final override fun getChildHandle(): ChildHandle? = null

    abstract fun onCancelled(cause: Throwable?)

    final override fun toString(): String = "${javaClass.simpleName}@${DrawableUtils.hexAddress(this)}[job@${DrawableUtils.hexAddress(job)}]"
}
