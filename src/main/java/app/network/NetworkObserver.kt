package app.network

import io.reactivex.Observable

/** Publishes the device's network changes and answers whether internet is reachable now. */
interface NetworkObserver {
    /** Stream of [NetworkEvent]s: NetworkAvailable when a network with internet comes up, NetworkUnavailable when it goes. */
    fun observeChanges(): Observable<Any>

    /** True when the active network reports the internet capability. */
    fun hasInternet(): Boolean

    /** Whether internet is reachable, on each network change: true on NetworkAvailable, false on NetworkUnavailable. */
    fun observeConnectivity(): Observable<Boolean> =
        observeChanges().filter { it is NetworkEvent }.map { it is NetworkAvailable }
}
