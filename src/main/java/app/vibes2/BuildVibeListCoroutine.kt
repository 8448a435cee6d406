package app.vibes2

import app.item.HeaderItem
import app.item.PackHeader
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Pack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BaseVibesPresenter.buildVibeListCoroutine(): List<Any> {
    val vibes = (loadVibes() as List<Pack>)

    val hasRecentItems = if (screenType.isGif) {
        MochaSdk.Gifs().hasRecentGifs()
    } else {
        MochaSdk.Vibes().hasRecentGifs(screenType)
    }

    val items = mutableListOf<Any>()
    // The header is added only when recent items exist, and always ahead of the pack headers.
    if (hasRecentItems) {
        items.add(HeaderItem())
    }
    items.addAll(vibes.map(::PackHeader))

    return items.toList()
}

/**
 * The body above as the suspend block the Java presenter hands to rxSingle; the second argument is
 * the completion slot of the block's constructor and is not used.
 */
internal class BuildVibeListCoroutine(
  private val owner: BaseVibesPresenter,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<Any> {
  override suspend fun invoke(scope: CoroutineScope): List<Any> = owner.buildVibeListCoroutine()
}
