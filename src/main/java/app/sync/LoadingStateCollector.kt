/*
 * Each collected x1 value is passed to block together with the stored scope's k field.
 */
package app.sync

import app.sync.b0_2
import app.sync.g0_2
import app.sync.x1

class LoadingStateCollector(
    val scope: g0_2,
    val block: suspend (b0_2, x1) -> Unit,
) {

    suspend fun collect(value: x1) {
        block(scope.k, value)
    }
}
