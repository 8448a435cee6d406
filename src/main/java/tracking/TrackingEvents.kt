package tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen

/**
 * A "ui_screen_shown" event for [screen]: its name, its type under "type" when set, and [extra]
 * when given.
 */
fun screenShownEvent(screen: AnalyticsScreen, extra: String?): AnalyticsEvent {
    val event = AnalyticsEvent("ui_screen_shown")
    event.putString("name", screen.name)
    screen.type?.let { event.putString("type", it) }
    if (extra != null) {
        event.putString("extra", extra)
    }
    return event
}

/**
 * An event named [event] for a click on [target] in [screen]: the target under "name", the screen
 * under "screen_name" and, when set, its type under "screen_type".
 */
fun buildEvent(event: String, target: String, screen: AnalyticsScreen): AnalyticsEvent {
    val analyticsEvent = AnalyticsEvent(event)
    analyticsEvent.putString("name", target)
    analyticsEvent.putString("screen_name", screen.name)
    screen.type?.let { analyticsEvent.putString("screen_type", it) }
    return analyticsEvent
}
