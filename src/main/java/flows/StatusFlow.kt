package flows

import ads.overlay.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A banner's own status, which it sets (INIT while it can be shown, FAILED once its ad failed). */
class MutableStatusFlow(initial: AdStatus) : MutableStateFlow<AdStatus> by MutableStateFlow(initial)

/** The read-only view of a banner's [MutableStatusFlow] that the banner hands to the overlay. */
class StatusFlow(private val state: MutableStatusFlow) : StateFlow<AdStatus> by state

object StatusFlows {
    /** A new status holder starting at [initial]. */
    @JvmStatic
    fun create(initial: AdStatus): MutableStatusFlow = MutableStatusFlow(initial)
}
