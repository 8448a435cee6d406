package tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import app.analytics.KeyboardAnalytics
import app.keyboard.components.ButtonState
import app.keyboard.components.LifecycleListener
import ime.EditorImpl

/**
 * The keyboard's analytics: counts typing events (sends, searches, backspaces, emojis, typed
 * characters) while the keyboard is shown and posts them as one "keyboard_session" event when the
 * input view pauses; key actions go out at once through [sessionTracker].
 */
class KeyboardAnalyticsImpl(
    @JvmField val editor: EditorImpl,
    @JvmField val eventSender: Analytics
) : KeyboardAnalytics, LifecycleListener {

    @JvmField
    val sessionTracker = TypingSessionTracker(eventSender)

    /** The key code of the last key pressed, set before the key is handled. */
    var lastPressedKeyCode: Int = 0

    var typedCharactersCount: Int = 0

    /** The keyboard screen now shown (letters, symbols, emojis ...), when known. */
    var currentScreen: AnalyticsScreen? = null

    private val counters = LinkedHashMap<String, Int>()

    override fun incrementCounter(name: String) {
        counters[name] = (counters[name] ?: 0) + 1
    }

    fun getCounter(name: String): Int = counters[name] ?: 0

    /**
     * The user left the toolbar through [button] (a toolbar or expanded-panel button): counted as
     * "toolbar_exit" and under the button's description, so the session event says where typing
     * was left for.
     */
    fun onToolbarExit(button: ButtonState) {
        incrementCounter("toolbar_exit")
        val name = button.contentDescription ?: button.label
        if (name != null) incrementCounter("toolbar_exit_$name")
        // The typing session ends there, so its counters are posted now.
        flushCounters()
    }

    /** Posts the counters gathered since the last flush, if any, and starts counting again. */
    fun flushCounters() {
        if (counters.isEmpty() && typedCharactersCount == 0) return
        val event = AnalyticsEvent("keyboard_session")
        counters.forEach { (name, count) -> event.put(name, count) }
        event.put("typed_characters_count", typedCharactersCount)
        counters.clear()
        typedCharactersCount = 0
        eventSender.postEvent(event, false)
    }

    override fun onPause() {
        flushCounters()
    }

    override fun onFinish() {
        flushCounters()
    }

    override fun onDestroy() {
        flushCounters()
    }
}

/** Reports the actions that end a typing session (search, send) as analytics events. */
class TypingSessionTracker(private val eventSender: Analytics) {
    var lastAction: TypingAction? = null
        private set

    /** The typing session in progress (an app.device2.TypingSession), started on the first typed key. */
    var typingSession: Any? = null

    fun onAction(action: TypingAction) {
        lastAction = action
        eventSender.postEvent(AnalyticsEvent(action.eventName), false)
    }
}
