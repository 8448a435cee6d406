package registry

import java.util.concurrent.ConcurrentHashMap

/** Whether a subscriber wants data: its collection switch. */
fun interface SubscriberSettings {
    fun isEnabled(): Boolean
}

/** A component that receives session messages, with its settings. */
interface Subscriber {
    val settings: SubscriberSettings
}

/** The subscribers registered by name; messages are dispatched only when one of them is enabled. */
object SubscriberRegistry {
    private val subscribers = ConcurrentHashMap<String, Subscriber>()

    @JvmStatic
    fun register(name: String, subscriber: Subscriber) {
        subscribers[name] = subscriber
    }

    @JvmStatic
    fun unregister(name: String) {
        subscribers.remove(name)
    }

    /** A snapshot of the registered subscribers by name. */
    @JvmStatic
    fun getSubscribers(): Map<String, Subscriber> = HashMap(subscribers)
}
