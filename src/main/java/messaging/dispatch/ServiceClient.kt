package messaging.dispatch

import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingDeque

/**
 * Client side of a bound service: the service's Messenger while bound (null otherwise) and the
 * messages waiting to be sent once it binds.
 */
open class ServiceClient {
    @JvmField
    var service: Messenger? = null

    @JvmField
    val queuedMessages: LinkedBlockingDeque<Message> = LinkedBlockingDeque(MAX_QUEUED_MESSAGES)

    /** Sends every queued message, oldest first, if the service is bound; a failed send stays queued. */
    fun drainQueue() {
        val current = service ?: return
        while (true) {
            val message = queuedMessages.poll() ?: return
            try {
                current.send(message)
            } catch (e: android.os.RemoteException) {
                queuedMessages.offerFirst(message)
                return
            }
        }
    }

    companion object {
        const val MAX_QUEUED_MESSAGES = 20

        /** Of the messages whose what equals [what], the one posted last (highest when), or null. */
        @JvmStatic
        fun latestMessage(host: ServiceClient, items: List<Any>, what: Int): Message? =
            items.filterIsInstance<Message>().filter { it.what == what }.maxByOrNull { it.`when` }
    }
}
