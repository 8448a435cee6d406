// Stand-in for the Nimbus SDK's bid-request client: no Nimbus publisher account or auction server
// exists for this build, so a request is answered with a placeholder bid built from it: a "static"
// creative for its position, sized as its banner slot asks, which AdManager shows as a solid
// placeholder with the position's name. A request made wrong (no ad unit, no position, or another
// request type) gets an AdError of type 3 with the 400 code, as a rejected bid request.
package adload

import adformat.AdSlot
import android.content.Context
import app.ads.AdClient
import app.ads.BidRequest
import app.nimbus.NimbusBid
import app.nimbus.NimbusRequest
import response.Bid
import java.util.UUID

object NimbusClient : AdClient {
    @Suppress("UNCHECKED_CAST")
    override fun <B> sendRequestBlock(context: Context, request: BidRequest<B>): B {
        val nimbusRequest = request as? NimbusRequest ?: throw AdError(3, "400: not a Nimbus request", null)
        val unit = nimbusRequest.sessionConfig.adUnits.firstOrNull()
        val position = unit?.settings?.position
        if (position.isNullOrEmpty()) {
            throw AdError(3, "400: the request has no ad unit position", null)
        }
        val slot = unit.banner as? AdSlot
        val bid = Bid()
        bid.id = UUID.randomUUID().toString()
        bid.type = "static"
        bid.contentType = "static"
        bid.position = position
        bid.markup = position
        bid.network = "placeholder"
        bid.width = slot?.w ?: 0
        bid.height = slot?.h ?: 0
        return NimbusBid(bid).also { it.verifications = nimbusRequest.verifications } as B
    }
}
