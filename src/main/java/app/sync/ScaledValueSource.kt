/*
 * Implements the a_2 callbacks over a g3_2 source: H turns completed bytes into a scaled value
 * when enabled, t sets source.g to true for type 2, and f sets it back to false after computing
 * its result.
 */
package app.sync

import j1.a_2
import app.sync.g3_2

class ScaledValueSource(
    val source: g3_2,
    var enabled: Boolean,
) : a_2 {

    override fun H(
        type: Int,
        contentLength: Long,
        completedBytes: Long,
    ): Long {
        // When disabled, or when source.a.a() is true, H returns z0.c_2.b untouched.
        if (!enabled) return z0.c_2.b
        val source = source
        if (source.a.a()) return z0.c_2.b
        val scale = source.a
        var proposedDelta = if (source.b == 2) z0.c_2.c(completedBytes) else z0.c_2.d(completedBytes)
        // When source.d is true the delta is negated before scale.e and the scaled result negated
        // back afterwards.
        proposedDelta *= if (source.d) -1 else 1
        val scaled = scale.e(proposedDelta)
        return source.d(if (source.d) scaled * -1 else scaled)
    }

    override suspend fun f(
        type: Long,
        delta: Long,
    ): h2.o_2 {
        val new = if (enabled) h2.o_2.d(delta, this.source.b(delta).a) else h2.o_2.b
        val result = h2.o_2(new)
        // g is cleared whatever enabled is, undoing the true set by t for type 2.
        this.source.g.value = false
        return result
    }

    override suspend fun p(type: Long): h2.o_2 {
        return h2.o_2(h2.o_2.b)
    }

    override fun t(
        type: Int,
        contentLength: Long,
    ): Long {
        if (type == 2) source.g.value = true
        return z0.c_2.b
    }
}
