// Stand-in for the Datadog SDK's configuration model (Credentials, Configuration and its Core,
// Logs and RUM feature parts): only the fields and copy helpers the app's set-up reads.
package reporting

import logmapping.LogEventMapper
import reportingsdk.Site

/** The client token and environment name the SDK sends with every batch. */
class Credentials(@JvmField val clientToken: String, @JvmField val env: String)

/** The logs feature's set-up: where logs go, its plugins and the mapper applied to each event. */
class LogsConfig(@JvmField val endpointUrl: String?, @JvmField val plugins: List<Any?>, @JvmField val eventMapper: LogEventMapper?)

/** The RUM feature's set-up: its endpoint and sample rates (percent). */
class RumConfig(@JvmField val endpointUrl: String?, @JvmField val samplingRate: Float, @JvmField val telemetrySamplingRate: Float) {
    companion object {
        /**
         * The SDK's copy with defaults: the endpoint is always taken, the rates only when their
         * bits (2 and 4) are clear in mask; the unused argument is the defaults marker.
         */
        @JvmStatic
        fun copy(config: RumConfig, endpointUrl: String?, samplingRate: Float, telemetrySamplingRate: Float, unused: Any?, mask: Int): RumConfig =
            RumConfig(
                endpointUrl,
                if (mask and 2 != 0) config.samplingRate else samplingRate,
                if (mask and 4 != 0) config.telemetrySamplingRate else telemetrySamplingRate,
            )
    }
}

/** The core's set-up: upload batch size and frequency, and the site data is sent to. */
class CoreConfig(@JvmField val batchSize: Int, @JvmField val uploadFrequency: Int, @JvmField val site: Site) {
    companion object {
        /** The SDK's copy with defaults: batch size and frequency are kept when their bits (1, 2) are set in mask. */
        @JvmStatic
        fun copy(config: CoreConfig, batchSize: Int, uploadFrequency: Int, site: Site, mask: Int): CoreConfig =
            CoreConfig(
                if (mask and 1 != 0) config.batchSize else batchSize,
                if (mask and 2 != 0) config.uploadFrequency else uploadFrequency,
                site,
            )
    }
}

/** The whole configuration: the core part, the enabled features (null when off) and extra settings. */
class ReportingConfig(
    @JvmField val coreConfig: CoreConfig,
    @JvmField val logsConfig: LogsConfig?,
    @JvmField val tracesConfig: Any?,
    @JvmField val crashReportsConfig: Any?,
    @JvmField val rumConfig: Any?,
    @JvmField val additionalConfig: Map<*, *>,
) {
    companion object {
        @JvmField val DEFAULT_CORE = CoreConfig(1, 1, Site.US1)
        @JvmField val DEFAULT_LOGS = LogsConfig(Site.US1.endpointUrl, emptyList(), null)
        @JvmField val DEFAULT_RUM = RumConfig(Site.US1.endpointUrl, 100f, 20f)
        /** The default user-interaction tracking settings the RUM builder starts from. */
        @JvmField val TRACKING_DEFAULTS = Any()
    }
}
