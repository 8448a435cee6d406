package app.network.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Re-reads the tracker's state whenever the default network's capabilities change or it is lost. */
class NetworkCallbackListener(private val tracker: ConstraintStateTracker, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        tracker.notifyState(tracker.readState())
    }

    override fun onLost(network: Network) {
        tracker.notifyState(tracker.readState())
    }
}
