// Stand-in for the Datadog SDK's entry point (Datadog) and its data-centre sites: the one
// registered core and whether initialisation has run in this process.
package reportingsdk

import sdkapi.SdkCoreApi
import java.util.concurrent.atomic.AtomicBoolean

/** A data centre: its intake host and the name it is hashed under. */
enum class Site(@JvmField val endpointUrl: String, @JvmField val siteName: String) {
    US1("https://browser-intake-datadoghq.com", "us1"),
    EU1("https://browser-intake-datadoghq.eu", "eu1"),
}

object ReportingSdk {
    @JvmField val initialized = AtomicBoolean(false)

    @JvmField var instance: SdkCoreApi? = null
}
