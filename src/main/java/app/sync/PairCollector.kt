/*
 * Splits each collected Pair, calling block with scope.k, the first element cast to x1 and the
 * second unchanged; a first element that is not a non-null x1 throws.
 */
package app.sync

import app.sync.b0_2
import app.sync.g0_2
import app.sync.x1

class PairCollector(
    val block: suspend (b0_2, x1, Any?) -> Unit,
    val scope: g0_2,
) {

    suspend fun collect(value: Pair<*, *>) {
        block(scope.k, value.first as x1, value.second)
    }
}
