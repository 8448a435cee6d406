package tracking

/** Actions that end a typing session, reported by the IME when the enter key performs them. */
enum class TypingAction(val eventName: String) {
    KEYBOARD_SEARCH("keyboard_search"),
    KEYBOARD_SEND("keyboard_send");
}
