package k5

import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.search.internal.RawSearchData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * kotlinx.coroutines' combine over several flows (under the name the code calls): emits a new value
 * built from the latest value of every flow whenever any of them emits, once each has emitted.
 * Kind 1 combines the search widget's seven inputs, in RawSearchData's parameter order (quick
 * links, results, recents, ad failure, Nimbus failure, private search flag, online trigger), into
 * a RawSearchData.
 */
@Suppress("UNCHECKED_CAST")
class i_2(flows: Array<out Flow<*>>, kind: Int) : Flow<Any?> by combine(flows.map { it as Flow<Any?> }, { values: Array<Any?> ->
    when (kind) {
        1 -> RawSearchData(
            values[0] as List<*>,
            values[1] as SearchResults,
            values[2] as List<*>,
            values[3] as Boolean,
            values[4] as Boolean,
            values[5] as Boolean,
            (values[6] as nl.p_2).data,
        )
        else -> throw IllegalStateException("Unknown combine kind $kind")
    }
})
