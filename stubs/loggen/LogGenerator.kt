// Stand-in for the Datadog SDK's log generator: turns one log call into the event map written
// for upload, tagged with the service and logger names.
package loggen

class LogGenerator(@JvmField val serviceName: String) {
    fun generate(level: Int, loggerName: String, message: String, attributes: Map<String, Any?>, throwable: Throwable?, date: Long = System.currentTimeMillis()): Map<String, Any?> {
        val event = LinkedHashMap<String, Any?>()
        event["service"] = serviceName
        event["logger.name"] = loggerName
        event["status"] = level
        event["message"] = message
        event["date"] = date
        throwable?.let {
            event["error.kind"] = it.javaClass.name
            event["error.message"] = it.message
            event["error.stack"] = it.stackTraceToString()
        }
        event.putAll(attributes)
        return event
    }
}
