// Stand-in for the Datadog SDK's log event mapper: may change or drop (null) each log event.
package logmapping

fun interface LogEventMapper {
    fun map(event: Map<String, Any?>): Map<String, Any?>?
}
