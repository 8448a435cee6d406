// Stand-in for the Datadog SDK's log handlers: where a logger's calls go. RemoteLogHandler writes
// each call, at or above its minimum level, as an event through the logs feature's writer.
package loghandlers

import handlers.DefaultHandler
import loggen.LogGenerator
import sdkcore.SdkCore
import writers.DataWriter

interface LogHandler {
    fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>)
}

class RemoteLogHandler @JvmOverloads constructor(
    @JvmField val loggerName: String,
    @JvmField val generator: LogGenerator,
    @JvmField val core: SdkCore,
    @JvmField val writer: DataWriter,
    /** Whether the logger also sends to logcat through [fallback]. */
    @JvmField val bundleWithTraces: Boolean,
    @JvmField val fallback: DefaultHandler,
    @JvmField val minLevel: Int = android.util.Log.VERBOSE,
) : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (level < minLevel) return
        // dated by the core's network-time corrected clock
        val date = core.coreFeature()?.kronosClock?.monotonicTimeMs ?: System.currentTimeMillis()
        writer.write(generator.generate(level, loggerName, message, attributes, throwable, date))
    }
}
