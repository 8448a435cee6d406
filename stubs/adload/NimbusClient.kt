// Stand-in for the Nimbus SDK's bid-request client (its OkHttp client): no Nimbus publisher account
// or auction exists for this build, so a request goes to the placeholder auction host
// nimbus.ads.example, whose stand-in server (stubs/servers/NimbusServer) answers a well-made
// request with a placeholder "static" bid built from it. The request is written as the SDK's
// OpenRTB JSON, gzipped by the project's RequestInterceptor, and its answer is read by the
// project's NimbusCallback (BidParser, verifications, BidManager: -1 transport, -2 parse, else
// the HTTP code as AdError type 3). AdManager shows a static bid as a solid placeholder.
package adload

import adformat.AdSlot
import android.content.Context
import app.ads.AdClient
import app.ads.BidCallback
import app.ads.BidRequest
import app.nimbus.BidListener
import app.nimbus.BidManagerHolder
import app.nimbus.NimbusBid
import app.nimbus.NimbusCallback
import app.nimbus.NimbusRequest
import app.nimbus.RequestInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

object NimbusClient : AdClient {
    const val URL = "https://nimbus.ads.example/rta/v3"
    private val json = "application/json; charset=utf-8".toMediaType()
    private val http by lazy { OkHttpClient.Builder().addInterceptor(RequestInterceptor(json)).build() }

    @Suppress("UNCHECKED_CAST")
    override fun <B> sendRequestBlock(context: Context, request: BidRequest<B>): B {
        val nimbusRequest = request as? NimbusRequest ?: throw AdError(3, "400: not a Nimbus request", null)
        var bid: NimbusBid? = null
        var error: AdError? = null
        val listener = object : BidListener, BidCallback {
            override fun onBid(bid2: NimbusBid) { bid = bid2 }
            override fun onFailure(error2: AdError) { error = error2 }
        }
        val callback = NimbusCallback(BidManagerHolder.bidManager, listener, nimbusRequest)
        val call = http.newCall(Request.Builder().url(URL).post(body(nimbusRequest).toString().toRequestBody(json)).build())
        try {
            callback.onResponse(call, call.execute())
        } catch (e: IOException) {
            callback.onFailure(call, e)
        }
        return (bid ?: throw error!!) as B
    }

    /** The OpenRTB body: one impression per ad unit, the session ext and the OMID source. */
    private fun body(request: NimbusRequest): JSONObject {
        val imps = JSONArray()
        for (unit in request.sessionConfig.adUnits) {
            val imp = JSONObject().put("instl", unit.interstitial).put("secure", unit.secure)
                .put("ext", JSONObject().put("position", unit.settings?.position))
            (unit.banner as? AdSlot)?.let { imp.put("banner", JSONObject().put("w", it.w).put("h", it.h).put("pos", it.pos.toInt())) }
            imps.put(imp)
        }
        val body = JSONObject().put("imp", imps).put("ext", JSONObject(request.sessionConfig.ext))
        request.sessionConfig.omidConfig?.let { body.put("source", JSONObject().put("ext", JSONObject(it.ext))) }
        return body
    }
}
