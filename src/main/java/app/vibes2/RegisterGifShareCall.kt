/*
 * Suspend callback that passes the source's vibe to the SDK's GIF share registration, ignoring the
 * scope.
 */
package app.vibes2

import com.qualeren.sdk.MochaSdk
import kotlinx.coroutines.CoroutineScope

internal class RegisterGifShareCall(private val state: SocialSource) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    MochaSdk.Gifs().registerGifShare(state.vibe)
  }
}
