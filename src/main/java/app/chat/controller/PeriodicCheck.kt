package app.chat.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the limit status once a second while the scope is active.
private suspend fun periodicCheck(viewModel: JalbedorTextViewModel, scope: CoroutineScope) {
    while (scope.isActive) {
        // Null keeps the previous query-failed flag and refreshes only the limit reason.
        viewModel.updateLimitStatus(null)
        delay(1000L)
    }
}
