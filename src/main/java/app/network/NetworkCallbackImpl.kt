package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.core.NetworkChangeSource
import io.reactivex.Notification

/**
 * Forwards the system's network callbacks to the source's change stream as [NetworkEvent]s, each
 * wrapped in an onNext Notification, the form the monitor's stream dematerializes.
 */
class NetworkCallbackImpl(private val source: NetworkChangeSource) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        source.changes.onNext(Notification.createOnNext(NetworkAvailable))
    }

    override fun onLost(network: Network) {
        source.changes.onNext(Notification.createOnNext(NetworkUnavailable))
    }
}
