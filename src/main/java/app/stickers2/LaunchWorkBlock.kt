package app.stickers2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sticker view model's load (launched in its scope by launchWork): reads the sticker packs
 * and hands them to the view model's callback (StickerPackListLoader).
 */
class LaunchWorkBlock(
    private val viewModel: StickerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StickerPackListLoader(viewModel).load()
    }
}
