// Stand-in for the Datadog SDK's data writer: where log events are written before upload.
package writers

interface DataWriter {
    fun write(event: Map<String, Any?>)

    /** Keeps the most recent [capacity] events. */
    class InMemory(private val capacity: Int = 500) : DataWriter {
        private val events = ArrayDeque<Map<String, Any?>>()

        @Synchronized
        override fun write(event: Map<String, Any?>) {
            if (events.size == capacity) events.removeFirst()
            events.addLast(event)
        }

        @Synchronized
        fun snapshot(): List<Map<String, Any?>> = events.toList()
    }
}
