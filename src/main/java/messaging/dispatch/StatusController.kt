package messaging.dispatch

import kotlinx.coroutines.flow.Flow

/** Owner of a status stream; each status it emits comes back to [onStatus]. */
interface StatusController {
    val statusSource: Flow<Any?>

    /** Handles one status; [kind] tells which collector passed it. */
    fun onStatus(value: Any?, kind: Int)
}
