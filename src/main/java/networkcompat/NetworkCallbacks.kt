package networkcompat

import android.net.ConnectivityManager

/** Registers a callback for the system's default network. */
object DefaultNetworkCallbacks {
    @JvmStatic
    fun register(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }
}

/** Unregisters a network callback. */
object NetworkCallbacks {
    @JvmStatic
    fun unregister(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
