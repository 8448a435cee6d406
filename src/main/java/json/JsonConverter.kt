package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The SDK's JSON converter over [moshi]: gives the adapters the SDK's stores persist their values
 * with.
 */
class JsonConverter(val moshi: Moshi) {
    /** An adapter between a list of strings and its JSON array form. */
    fun listAdapter(): JsonListAdapter =
        JsonListAdapter(moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java)))
}
