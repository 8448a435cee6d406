/*
 * Sends up to two latest messages from a ServiceClient to its service, oldest first, but only when
 * at least one registered subscriber is enabled. When the service is null, or when send throws
 * RemoteException, the message is offered to queuedMessages.
 */
package messaging.dispatch

import android.os.Message
import android.os.RemoteException
import registry.SubscriberRegistry

class MessageDispatchJob(
    val host: ServiceClient,
    val items: List<Any>,
) {
    suspend fun run() {
        val componentsRegistry = SubscriberRegistry.getSubscribers()
        if (componentsRegistry.isEmpty()) return
        val isAnyActive = componentsRegistry.values.any { lifecycleSupplier -> lifecycleSupplier.settings.isEnabled() }
        if (!isAnyActive) return

        // filterIsInstance drops results that are not Message instances, including nulls, before
        // sorting by when.
        listOf(
            ServiceClient.latestMessage(host, items, 2),
            ServiceClient.latestMessage(host, items, 1),
        )
            .filterIsInstance<Message>()
            .sortedBy { it.`when` }
            .forEach { message ->
                val currentService = host.service
                val retry = host.queuedMessages
                // Messages that cannot be delivered now are queued for later.
                if (currentService != null) {
                    try {
                        currentService.send(message)
                    } catch (e: RemoteException) {
                        // When offer returns false, the message is neither sent nor queued.
                        if (retry.offer(message)) {
                            retry.size
                        }
                    }
                } else if (retry.offer(message)) {
                    retry.size
                }
            }
    }
}
