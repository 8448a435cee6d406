// Stand-in for the Datadog SDK's no-op log handler: used when the SDK is not ready, it drops
// every call.
package handlers

import loghandlers.LogHandler

class DefaultHandler @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") unused: Int = 0) : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) = Unit
}
