@file:JvmName("ChannelUtils")

package concurrent

import channels.Failed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Channel calls for Java callers, which cannot use kotlinx's ChannelResult: each outcome is the
 * value itself, or a [Failed] when the operation did not go through.
 */

/** Sends without waiting: Unit when the element went in, otherwise a [Failed]. */
fun trySend(channel: SendChannel<Any?>, element: Any?): Any {
    val result = channel.trySend(element)
    return if (result.isSuccess) Unit else Failed(result.exceptionOrNull())
}

/** Receives without waiting: the element, or a [Failed] when the channel is empty or closed. */
fun tryReceive(channel: ReceiveChannel<Any?>): Any? {
    val result = channel.tryReceive()
    return if (result.isSuccess) result.getOrNull() else Failed(result.exceptionOrNull())
}

/**
 * Cancels a channel its consumer is done with; cause (when not null) is the failure that ended the
 * consumer.
 */
fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
    channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
}
