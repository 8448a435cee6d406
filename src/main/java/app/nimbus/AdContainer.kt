/*
 * Turns a bid callback into a coroutine result by resuming the waiting continuation with the bid,
 * or by throwing the AdError.
 */
package app.nimbus

import adload.AdError
import app.ads.BidCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AdContainer(
  private val continuation: Continuation<NimbusBid>
) : BidListener, BidCallback {
  override fun onFailure(error: AdError) {
    // The suspended caller gets this error thrown at its suspension point.
    continuation.resumeWithException(error)
  }

  override fun onBid(nimbusResponse: NimbusBid) {
    continuation.resume(nimbusResponse)
  }
}
