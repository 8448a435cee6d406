package app.vibes2

import com.qualeren.sdk.MochaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Marks the vibe as recent: gifs go to the gif service by id, and other types go to the vibes
 * update on its context.
 */
internal class AddRecentVibeCall(private val state: SocialSource) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (state.vibe.type.isGif) {
      MochaSdk.Gifs().addRecentGif(state.vibe.id)
    } else {
      // Runs the SDK's update for this vibe on the SDK's own coroutine context.
      val vibes = MochaSdk.Vibes()
      withContext(vibes.c, com.qualeren.sdk.vibes.a_2(vibes, state.vibe.id, null) as (suspend CoroutineScope.() -> Any?))
    }
  }
}
