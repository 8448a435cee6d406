package composition

import kotlinx.coroutines.flow.MutableStateFlow
import persistent.LinkedSet

/** Stands for a UI runtime's scheduler state: the ordered set of active entries, swapped atomically. */
object CompositionScheduler {
    @JvmField
    val activeEntries = MutableStateFlow<Any?>(LinkedSet.EMPTY)
}
