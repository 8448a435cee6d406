/*
 * run hands owner.a.b the value 2 and a new x2_2 built from owner and delay, returning when that
 * call does.
 */
package app.sync

import app.sync.g3_2
import app.sync.x2_2

class ReadLoop(
    val owner: g3_2,
    val delay: Long,
) {

    suspend fun run() {
        owner.a.b(2, x2_2(owner, delay, null))
    }
}
