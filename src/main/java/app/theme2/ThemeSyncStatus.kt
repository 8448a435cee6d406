package app.theme2

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.SyncData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observes the SDK's sync status on this scope (the main thread: LiveData observers must be added
 * there) and hands the keyboard themes' sync state to [onSync] on every change, for as long as
 * the process lives. [owner] is the repository the themes are loaded from, kept for the observer.
 */
fun CoroutineScope.launchSyncStatusObserver(owner: Any, onSync: (SyncData) -> Unit): Job = launch {
    MochaSdk.syncStatusLiveData().observeForever { status ->
        if (status != null) {
            onSync(status.keyboardThemes)
        }
    }
}
