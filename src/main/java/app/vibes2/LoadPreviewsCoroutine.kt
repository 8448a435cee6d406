package app.vibes2

import com.qualeren.sdk.MochaSdk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BaseVibesPresenter.loadPreviewsCoroutine() {
    val contents = listOfNotNull(search(null))

    val previews = if (screenType.isGif) {
        MochaSdk.Gifs().getContentPreviewGifs()
    } else {
        MochaSdk.Vibes().getVibes(screenType, null)
    }

    // Items built from the previews come first, with the loaded contents appended after them.
    val items = createItems(contents.size, previews) + contents

    screen?.setItems(items)
}

/**
 * The body above as the suspend block the Java presenter launches in its scope; the second
 * argument is the completion slot of the block's constructor and is not used.
 */
internal class LoadPreviewsCoroutine(
  private val owner: BaseVibesPresenter,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = owner.loadPreviewsCoroutine()
}
