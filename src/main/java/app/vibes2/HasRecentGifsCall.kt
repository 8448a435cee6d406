package app.vibes2

import com.qualeren.sdk.MochaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Tells whether recent entries exist: gif screens ask the gif service, and other screen types use
 * the vibes check.
 */
internal class HasRecentGifsCall(private val owner: BaseVibesPresenter) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    if (owner.screenType.isGif) {
      return MochaSdk.Gifs().hasRecentGifs()
    }

    // Runs the SDK's check for this type on the SDK's own coroutine context.
    val vibes = MochaSdk.Vibes()
    return withContext(vibes.c, com.qualeren.sdk.vibes.g_2(vibes, owner.screenType, null) as (suspend CoroutineScope.() -> Boolean))
  }
}
