// Stand-in for the Datadog SDK's internal-logger extension: a log call without a throwable.
package logext

import api.LogTarget
import sdkcore.SdkLogger

object LoggerExtensions {
    @JvmStatic
    fun log(logger: SdkLogger, level: Int, target: LogTarget, message: String) = logger.log(level, target, message, null)
}
