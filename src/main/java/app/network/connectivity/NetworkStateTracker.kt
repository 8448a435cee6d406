/*
 * Tracks connectivity through a ConnectivityManager network callback rather than a broadcast.
 * startListening registers networkCallback and stopListening unregisters that same instance, so
 * the two calls pair up around one listening period. readState reads the current state directly
 * from the manager. IllegalArgumentException and SecurityException from registering or
 * unregistering are caught and swallowed, so neither call throws for those.
 */
package app.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.t_2
import androidx.work.impl.utils.taskexecutor.TaskExecutor as TaskRunner
import networkcompat.DefaultNetworkCallbacks
import networkcompat.NetworkCallbacks

class NetworkStateTracker(context: Context, taskExecutor: TaskRunner) : NetworkMonitorBase(context, taskExecutor) {
    val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
    val networkCallback = NetworkCallbackListener(this, 0)

    override fun readState(): Any? = ConnectivityUtils.readState(connectivityManager)

    override fun startListening() {
        try {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
            DefaultNetworkCallbacks.register(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
        } catch (e: SecurityException) {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
        }
    }

    override fun stopListening() {
        try {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
            // Unregistering needs the same callback object that was registered, which is why it is
            // kept in a field.
            NetworkCallbacks.unregister(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
        } catch (e: SecurityException) {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
        }
    }
}
