package y

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Compose's MutatorMutex, under the names the code calls: [a] the current mutator, [b] the lock a
 * mutation holds while it runs, and the static [a] that makes a mutator current (tryMutateOrCancel).
 */
class s1_2 {
    @JvmField
    val a = AtomicReference<p1_2?>(null)

    @JvmField
    val b = Lock()

    /** A kotlinx Mutex under the names the code calls: d locks, f unlocks. */
    class Lock {
        private val mutex = Mutex()

        suspend fun d(owner: Any?) = mutex.lock(owner)

        fun f(owner: Any?) = mutex.unlock(owner)
    }

    companion object {
        /**
         * Makes [mutator] current and cancels the one it replaces; throws CancellationException when
         * the current one has a higher priority.
         */
        @JvmStatic
        fun a(holder: s1_2, mutator: p1_2) {
            while (true) {
                val old = holder.a.get()
                if (old == null || mutator.canInterrupt(old)) {
                    if (holder.a.compareAndSet(old, mutator)) {
                        old?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
