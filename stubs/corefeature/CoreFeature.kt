// Stand-in for the Datadog SDK's core feature: the default logger and service names, and the
// network-time (NTP) corrected clock (Kronos) that the logs are dated with.
package corefeature

import android.content.Context
import app.clock.impl.CachedKronosClock
import app.clock.impl.SharedPreferencesTimeStore
import app.clock.kronos.CacheHolder
import app.clock.kronos.KronosCache
import app.sdk.SdkUtils

class CoreFeature(@JvmField val loggerName: String, @JvmField val serviceName: String, context: Context) {
    /** Read through the snapshot of its last resync; the core starts a resync when it is made. */
    @JvmField val kronosClock: CachedKronosClock = SdkUtils().let { device ->
        val store = SharedPreferencesTimeStore(context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0))
        CachedKronosClock(CacheHolder(KronosCache(store, device), device, NTP_HOSTS, 5 * 60_000L, 30 * 60_000L, 6_000), device)
    }

    init {
        kronosClock.cacheHolder.initialize()
        kronosClock.cacheHolder.syncNow()
    }

    companion object {
        /** The time servers the clock asks, in turn (a placeholder host). */
        @JvmField val NTP_HOSTS = listOf("time.ntp.example")
    }
}
