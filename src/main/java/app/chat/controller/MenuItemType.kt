package app.chat.controller

/** The entries of a chat bubble's text-selection menu that the rows hand to the chat screen. */
enum class MenuItemType {
    OPEN,
    SHARE,
    COPY,
    SELECT_ALL;

    /** The entry's name in analytics events. */
    @JvmField
    val label: String = name.lowercase()
}
