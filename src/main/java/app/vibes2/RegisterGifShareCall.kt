package app.vibes2

import com.qualeren.sdk.MochaSdk

/**
 * Reports a share of the source's vibe to the SDK's gif service.
 */
internal class RegisterGifShareCall(private val state: SocialSource) {
  suspend operator fun invoke() {
    MochaSdk.Gifs().registerGifShare(state.vibe)
  }
}
