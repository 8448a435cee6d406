package tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/**
 * Sends events to [analytics]. Built without one (as the social hub's button does, through its
 * helper object), it drops them.
 */
open class EventTracker @JvmOverloads constructor(
    @JvmField val analytics: Analytics? = null
) : Analytics {
    override fun postEvent(event: AnalyticsEvent, onlyOnce: Boolean) {
        analytics?.postEvent(event, onlyOnce)
    }
}
