package app.random

import java.util.Random

/** Stands in for the shared random source; [next] answers a random long. */
class RandomSource(private val random: Random) {
    fun next(): Long = random.nextLong()

    companion object {
        @JvmField
        val shared = RandomSource(Random())
    }
}
