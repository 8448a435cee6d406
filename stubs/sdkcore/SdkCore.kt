// Stand-in for the Datadog SDK's core implementation (DatadogCore) and its internal logger type:
// holds the credentials and configuration and, once initialised, the core and logs features.
package sdkcore

import android.content.Context
import api.InternalLogger
import api.LogTarget
import corefeature.CoreFeature
import logsfeature.LogsFeature
import reporting.Credentials
import reporting.ReportingConfig
import sdkapi.SdkCoreApi

/** The SDK's internal logger; log is the four-argument form the set-up code calls. */
interface SdkLogger : InternalLogger {
    fun log(level: Int, target: LogTarget, message: String, throwable: Throwable?) = logTo(level, target, message, throwable)
}

class SdkCore(
    @JvmField val context: Context,
    @JvmField val credentials: Credentials,
    @JvmField val configuration: ReportingConfig,
    /** The SHA-256 hex of the client token and site name. */
    @JvmField val instanceId: String,
) : SdkCoreApi {
    override val name: String get() = instanceId

    private var coreFeature: CoreFeature? = null

    /** Null until initialize has run, and while logs are disabled in the configuration. */
    @JvmField var logsFeature: LogsFeature? = null

    /** Creates the core feature and, when the configuration enables logs, the logs feature. */
    fun initialize() {
        coreFeature = CoreFeature(context.packageName, context.packageName, context)
        if (configuration.logsConfig != null) {
            logsFeature = LogsFeature()
        }
    }

    fun coreFeature(): CoreFeature? = coreFeature
}
