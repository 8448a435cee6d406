package app.chat.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollStatusAction(
    private val viewModel: SessionViewModel
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Refresh once a second for as long as the scope stays active
        while (scope.isActive) {
            viewModel.resolveRateLimit(null)
            // delay throws when the scope is cancelled, so the loop can end before the next
            // isActive check.
            delay(1000L)
        }
    }
}
