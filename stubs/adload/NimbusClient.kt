// Stand-in for the Nimbus SDK's bid-request client: no Nimbus publisher account or endpoint is
// configured in this build, so every request is answered with "No bid" (AdError code 3), which the
// ad views treat as a failed load.
package adload

import android.content.Context
import app.ads.AdClient
import app.ads.BidRequest

object NimbusClient : AdClient {
    override fun <B> sendRequestBlock(context: Context, request: BidRequest<B>): B =
        throw AdError(3, "No bid", null)
}
