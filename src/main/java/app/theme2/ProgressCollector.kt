/*
 * Forwards each progress value into a send channel, suspending until it is accepted.
 */
package app.theme2

import kotlinx.coroutines.channels.SendChannel

class ProgressCollector(
    private val channel: SendChannel<Float>
){
    suspend operator fun invoke(value: Float) {
        channel.send(value)
    }
}
