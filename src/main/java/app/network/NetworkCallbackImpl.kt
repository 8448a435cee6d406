package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.core.NetworkChangeSource

/** Forwards the system's network callbacks to the source's change stream as [NetworkEvent]s. */
class NetworkCallbackImpl(private val source: NetworkChangeSource) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        source.changes.onNext(NetworkAvailable)
    }

    override fun onLost(network: Network) {
        source.changes.onNext(NetworkUnavailable)
    }
}
