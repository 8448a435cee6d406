package remotelogging

import analytics.AnalyticsEvent
import android.util.Log
import app.analytics.AnalyticsConsumer
import remotelog.RemoteLogger

/**
 * Analytics consumer that sends events and errors to the remote log service. Until the reporting
 * SDK is set up, [logger] is null and everything is dropped. User properties go along as
 * attributes of every later log.
 */
class DatadogTracker : AnalyticsConsumer {
    @JvmField
    var logger: RemoteLogger? = null

    private val properties = java.util.concurrent.ConcurrentHashMap<String, String>()

    override fun onEvent(event: AnalyticsEvent) {
        val attributes = LinkedHashMap<String, Any?>(properties)
        @Suppress("UNCHECKED_CAST")
        (event.params as Map<String, Any?>?)?.let { attributes.putAll(it) }
        logger?.log(Log.INFO, event.name, null, attributes)
    }

    override fun onError(throwable: Throwable) {
        logger?.log(Log.ERROR, throwable.message ?: throwable.javaClass.name, throwable, HashMap<String, Any?>(properties))
    }

    override fun onUserProperty(name: String, value: String?) {
        if (value == null) properties.remove(name) else properties[name] = value
    }
}
