// Stand-in for the Datadog SDK's Logger: sends log calls with their attributes to its handler.
package remotelog

import loghandlers.LogHandler

class RemoteLogger(@JvmField val handler: LogHandler) {
    @JvmOverloads
    fun log(level: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        handler.handleLog(level, message, throwable, attributes)
}
