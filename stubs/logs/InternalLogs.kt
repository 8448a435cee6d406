// Stand-in for the Datadog SDK's unbound internal logger (InternalLogger.UNBOUND): SDK messages
// before a core exists, passed to the SDK's log dispatcher (logging.LogDispatcher).
package logs

import api.InternalLogger
import api.LogTarget
import logging.LogDispatcher
import sdkcore.SdkLogger

object InternalLogs {
    private val dispatcher: InternalLogger by lazy { LogDispatcher() }

    @JvmField
    val LOGGER: SdkLogger = object : SdkLogger {
        override fun logTo(level: Int, target: LogTarget, message: String, throwable: Throwable?) =
            dispatcher.logTo(level, target, message, throwable)

        override fun logAll(level: Int, targets: MutableList<Any?>, message: String, throwable: Throwable?) =
            dispatcher.logAll(level, targets, message, throwable)
    }
}
