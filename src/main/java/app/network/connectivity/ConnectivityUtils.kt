/*
 * Builds a WorkManager NetworkState for the active network. Connectivity and roaming come from the
 * deprecated NetworkInfo, validation from the network's capabilities, and metering straight from
 * the ConnectivityManager.
 */
package app.network.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

/** Reads the active network's state the way the network constraint needs it. */
object ConnectivityUtils {
    const val TAG = "NetworkStateTracker"

    /** Connected, validated, metered and not-roaming flags of the active network. */
    @JvmStatic
    fun readState(connectivityManager: ConnectivityManager): NetworkState {
        @Suppress("DEPRECATION")
        val info = connectivityManager.activeNetworkInfo
        // With no active network info, both isConnected and isNotRoaming come out false.
        val isConnected = info != null && info.isConnected
        val isValidated = isActiveNetworkValidated(connectivityManager)
        val isMetered = connectivityManager.isActiveNetworkMetered
        @Suppress("DEPRECATION")
        val isNotRoaming = info != null && !info.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }

    @JvmStatic
    fun isActiveNetworkValidated(connectivityManager: ConnectivityManager): Boolean = try {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    } catch (e: SecurityException) {
        false
    }
}
