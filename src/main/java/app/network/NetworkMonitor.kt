/*
 * Publishes connectivity changes through a subject and answers whether the active network has
 * internet. The system network callback is registered only while observeChanges has subscribers:
 * the first subscriber registers it on handler, and the last one to finish unregisters it.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import app.core.ErrorFilterTransformer
import app.core.NetworkChangeSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

class NetworkMonitor constructor(
    context: Context, private val handler: Handler
) : NetworkObserver, NetworkChangeSource {

    override val changes = PublishSubject.create<Any>()
    @JvmField
    internal val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val subscriberCount = AtomicInteger(0)

    @JvmField
    internal val networkCallback = NetworkCallbackImpl(this)

    /**
     * Multiple transport types are matched as alternatives, so this covers Wi-Fi or cellular
     * networks that also declare internet capability.
     */
    @JvmField
    internal val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    override fun observeChanges(): Observable<Any> {
        return changes.compose(ErrorFilterTransformer()).doOnSubscribe {
            // getAndIncrement returns the old count, so only the subscriber that moves it from 0
            // to 1 registers. Three subscribers register once.
            if (subscriberCount.getAndIncrement() == 0) {
                connectivityManager.registerNetworkCallback(
                    networkRequest, networkCallback, handler
                )
            }
        }.doFinally {
            // doFinally runs on completion, error or dispose, so each subscription decrements once
            // and the one that brings the count back to 0 unregisters.
            if (subscriberCount.decrementAndGet() == 0) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }

    override fun hasInternet(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A null capabilities result, as with no active network, yields false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }
}
