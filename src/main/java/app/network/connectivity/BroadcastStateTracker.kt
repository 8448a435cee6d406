/*
 * Tracks connectivity through the CONNECTIVITY_CHANGE broadcast. getIntentFilter names that
 * broadcast, readState reads the current state from ConnectivityManager, and each matching intent
 * re-reads that state and passes it to notifyState.
 */
package app.network.connectivity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.t_2
import androidx.work.impl.utils.taskexecutor.TaskExecutor as TaskRunner

class BroadcastStateTracker(context: Context, taskExecutor: TaskRunner) : BroadcastMonitorBase(context, taskExecutor) {
    val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager

    override fun readState(): Any? = ConnectivityUtils.readState(connectivityManager)

    override fun getIntentFilter(): IntentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    override fun onReceive(intent: Intent) {
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            val logger = t_2.a()
            val tag = ConnectivityUtils.TAG
            // The state is read fresh from the manager rather than taken from the intent's extras.
            notifyState(ConnectivityUtils.readState(connectivityManager))
        }
    }
}
