package app.ads

import android.content.Context
import app.nimbus.RequestManager

/**
 * The blocking client that sends Nimbus bid requests (app.nimbus.SendNimbusRequest calls it on an
 * IO thread). [sendRequestBlock] sends one request and returns its parsed bid, or throws: an
 * adload.AdError as it is, any other exception to be wrapped by the caller.
 */
interface AdClient : RequestManager {
    fun <B> sendRequestBlock(context: Context, request: BidRequest<B>): B
}
