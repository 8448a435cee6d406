package app.network.connectivity

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Tracks one device state for work constraints. The first listener reads the state and starts
 * listening; the last one to leave stops it. Every change is delivered to the listeners on the
 * main thread executor; an equal state is not delivered again.
 */
abstract class ConstraintStateTracker(context: Context, protected val taskExecutor: TaskExecutor) {
    val appContext: Context = context.applicationContext

    private val lock = Any()
    private val listeners = LinkedHashSet<(Any?) -> Unit>()
    private var currentState: Any? = null

    /** Reads the state from the system now. */
    abstract fun readState(): Any?

    abstract fun startListening()

    abstract fun stopListening()

    fun addListener(listener: (Any?) -> Unit) {
        synchronized(lock) {
            if (!listeners.add(listener)) return
            if (listeners.size == 1) {
                currentState = readState()
                startListening()
            }
            val state = currentState
            taskExecutor.mainThreadExecutor.execute { listener(state) }
        }
    }

    fun removeListener(listener: (Any?) -> Unit) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopListening()
            }
        }
    }

    /** Stores the new state and hands it to every listener, unless it equals the current one. */
    fun notifyState(newState: Any?) {
        synchronized(lock) {
            if (currentState != null && currentState == newState) return
            currentState = newState
            val snapshot = listeners.toList()
            taskExecutor.mainThreadExecutor.execute {
                snapshot.forEach { it(newState) }
            }
        }
    }
}

/** A tracker whose subclass registers its own system callbacks. */
abstract class NetworkMonitorBase(context: Context, taskExecutor: TaskExecutor) :
    ConstraintStateTracker(context, taskExecutor)

/** A tracker fed by a broadcast receiver registered for [getIntentFilter] while listened to. */
abstract class BroadcastMonitorBase(context: Context, taskExecutor: TaskExecutor) :
    ConstraintStateTracker(context, taskExecutor) {

    private val receiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: android.content.Intent) {
            this@BroadcastMonitorBase.onReceive(intent)
        }
    }

    abstract fun getIntentFilter(): android.content.IntentFilter

    abstract fun onReceive(intent: android.content.Intent)

    override fun startListening() {
        appContext.registerReceiver(receiver, getIntentFilter())
    }

    override fun stopListening() {
        appContext.unregisterReceiver(receiver)
    }
}
