package app.mivilor

import app.mivilor.model.ItemType
import okhttp3.Interceptor

/**
 * What the content-hub client needs from the SDK: the two request interceptors (added in this
 * order) and the campaign whose items are asked for.
 */
class MiviLorApiConfig(
    @JvmField val primaryInterceptor: Interceptor,
    @JvmField val secondaryInterceptor: Interceptor,
    @JvmField val campaignInfo: CampaignInfo
) {
    class CampaignInfo(@JvmField val campaignId: String)

    companion object {
        /**
         * The content types as they appear in the URL path: lower-case names joined by ",", in
         * the set's order; an empty set gives "".
         */
        @JvmStatic
        fun joinTypes(types: Set<ItemType>): String =
            types.joinToString(",") { it.name.lowercase() }
    }
}
