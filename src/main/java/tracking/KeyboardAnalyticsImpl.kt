package tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import app.analytics.KeyboardAnalytics
import app.keyboard.components.ButtonState
import app.device2.TypingSession
import app.device2.TypingSessionManager
import app.keyboard.components.LifecycleListener
import functions.CoroutineSupplier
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

    init {
        // A typing session ended by a search or a send goes out with what it counted.
        sessionTracker.sessionManager.onEnd = CoroutineSupplier { pair, session ->
            session as TypingSession
            val event = AnalyticsEvent("typing_session")
            event.put("action", ((pair as Pair<*, *>).first as TypingAction).eventName)
            event.put("key_count", session.keyCount)
            event.put("emoji_count", session.emojiCount)
            session.eventCounts.forEach { (name, count) -> event.put(name as String, count) }
            eventSender.postEvent(event, false)
        }
    }

    override fun incrementCounter(name: String) {
        counters[name] = (counters[name] ?: 0) + 1
        sessionTracker.typingSession?.recordEvent(name)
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

    @JvmField
    val sessionManager = TypingSessionManager()

    /** The typing session in progress, started on the first typed key (the session manager's). */
    var typingSession: TypingSession?
        get() = sessionManager.session
        set(value) {
            sessionManager.session = value
        }

    /** Reports the action, which ends the typing session. */
    fun onAction(action: TypingAction) {
        lastAction = action
        eventSender.postEvent(AnalyticsEvent(action.eventName), false)
        sessionManager.endSession(Pair(action, typingSession?.text))
    }
}
