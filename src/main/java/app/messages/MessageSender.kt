package app.messages

/** Who wrote a chat message; [value] is what the `sender` column of `messages` stores. */
enum class MessageSender(val value: String) {
    USER("user"),
    ROBOT("robot");

    companion object {
        /** The sender stored as [value], or null for an unknown or missing value. */
        @JvmStatic
        fun fromValue(value: String?): MessageSender? = entries.firstOrNull { it.value == value }
    }
}
