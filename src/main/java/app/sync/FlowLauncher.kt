/*
 * launch passes g5.j0_2.i an f0_2 built from scope, and as callback a LoadingStateCollector
 * sharing the same scope and block.
 */
package app.sync

import app.sync.b0_2
import app.sync.f0_2
import app.sync.g0_2
import app.sync.x1

class FlowLauncher(
    val scope: g0_2,
    val block: suspend (b0_2, x1) -> Unit,
) {

    suspend fun launch() {
        g5.j0_2.i(f0_2(scope, 1), LoadingStateCollector(scope, block)::collect)
    }
}
