package app.nimbus

import android.content.Context
import app.ads.AdClient
import adload.AdError
import app.ads.BidCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a request to Nimbus and returns the response in the [BidListener.onBid] callback method
 */
internal class SendNimbusRequest(
  private val client: RequestManager,
  private val context: Context,
  private val request: NimbusRequest,
  private val callback: BidListener,
) {
  suspend operator fun invoke() {
    runCatching {
      // A client that is not an AdClient fails this cast and is reported as an error below.
      val adClient = client as AdClient
      withContext(Dispatchers.IO) {
        adClient.sendRequestBlock(context, request)
      }
    }.also { result ->
      result.getOrNull()?.let { callback.onBid(it) }
      // Any other exception is wrapped as AdError code 3, keeping it as the cause.
      result.exceptionOrNull()?.let { exception ->
        (exception as? AdError ?: AdError(
          3,
          exception.message ?: "Error sending request to Nimbus",
          exception,
        )).also {
          // Failures are delivered through the BidCallback side of the listener
          (callback as BidCallback).onFailure(it)
        }
      }
    }
  }
}
