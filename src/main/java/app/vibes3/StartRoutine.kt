package app.vibes3

import kotlinx.coroutines.CoroutineScope

/**
 * Work the GIF editor launches on its main scope each time the keyboard starts: it re-evaluates
 * whether its panel is shown for the current field, as it does on a vibes sync change.
 */
class StartRoutine(private val viewModel: GifsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
