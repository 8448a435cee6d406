package tracking

import analytics.Analytics

/**
 * Sends events to [analytics]. Built without one (as the social hub's button does, through its
 * helper object), it drops them.
 */
open class EventTracker @JvmOverloads constructor(
    @JvmField val analytics: Analytics? = null
)
