package snapshot

// Minimal types for app.sdk.SdkUtils: they stand for a UI runtime's state snapshot system
// (the current snapshot per thread, nested read-observed snapshots, global apply observers).

open class StateSnapshot(@JvmField val readObserver: ((Any) -> Unit)? = null) {
    @JvmField var disposed = false

    /** A read-only child that reports reads to both observers. */
    open fun nested(k: (Any) -> Unit): StateSnapshot {
        val outer = readObserver
        return StateSnapshot(if (outer == null) k else { v -> k(v); outer(v) })
    }

    /** Makes this snapshot current on this thread and answers the one it replaced. */
    fun enter(): StateSnapshot? {
        val previous = SnapshotRegistry.current.get()
        SnapshotRegistry.current.set(this)
        return previous
    }

    open fun dispose() {
        disposed = true
    }

    companion object {
        @JvmStatic
        fun restore(previous: StateSnapshot?) {
            SnapshotRegistry.current.set(previous)
        }
    }
}

open class WritableSnapshot(readObserver: ((Any) -> Unit)? = null) : StateSnapshot(readObserver)

/** A snapshot observing reads (and writes) on top of a writable parent, or of the global state. */
class ObservedSnapshot(
    @JvmField val parent: WritableSnapshot?,
    readObserver: ((Any) -> Unit)?,
    @JvmField val writeObserver: ((Any) -> Unit)?,
    @JvmField val ownsParent: Boolean,
    @JvmField val readOnly: Boolean,
) : WritableSnapshot(readObserver)

object SnapshotCallbacks {
    @JvmField
    val DEFAULT: (Any) -> Unit = { }
}

object SnapshotRegistry {
    @JvmField val current = ThreadLocal<StateSnapshot?>()
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any> = emptyList()
    @JvmField var globalId: Long = 0

    /** Moves the global snapshot on and hands the callback the new id. */
    @JvmStatic
    fun advance(callback: (Any) -> Unit) {
        val id = synchronized(lock) { ++globalId }
        callback(id)
    }
}

/** Registration of a global apply observer; dispose() removes it. */
class ObserverHandle(@JvmField val observer: Any, @JvmField val kind: Int) {
    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer
        }
    }
}
