package support

import com.qualeren.sdk.events.Event

/**
 * The SDK's event tracking as search code reaches it. The events SDK hands its recorder to
 * [SdkEventTracker.attach] at start; events tracked before then are kept and passed on when it
 * does.
 */
object SdkEventTracker {
    private val pending = mutableListOf<Event>()
    private var recorder: ((Event) -> Unit)? = null

    /** Sets the recorder that stores events, and hands it the events tracked so far. */
    @Synchronized
    fun attach(recorder: (Event) -> Unit) {
        this.recorder = recorder
        val queued = pending.toList()
        pending.clear()
        queued.forEach(recorder)
    }

    /** Records [event], or keeps it until a recorder is attached. */
    @Synchronized
    fun trackEvent(event: Event) {
        val current = recorder
        if (current != null) current(event) else pending.add(event)
    }
}

/** The SDK's event tracker. */
fun sdkInstance(): SdkEventTracker = SdkEventTracker
