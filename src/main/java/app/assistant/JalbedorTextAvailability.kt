package app.assistant

/** Whether the AI text assistant may send a request now, and if not, why. */
sealed class JalbedorTextAvailability {
    object Available : JalbedorTextAvailability()

    /** No internet connection. */
    object Unavailable : JalbedorTextAvailability()

    /** Too many user requests in the last second, minute or hour. */
    sealed class JalbedorTextUserRequestLimit : JalbedorTextAvailability() {
        object PerSecond : JalbedorTextUserRequestLimit()
        object PerMinute : JalbedorTextUserRequestLimit()
        object PerHour : JalbedorTextUserRequestLimit()
    }
}
