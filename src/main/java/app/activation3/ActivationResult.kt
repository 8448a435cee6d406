package app.activation3

/**
 * The onboarding buttons whose clicks are reported; [kind] is the target name in the click event.
 */
enum class ActivationResult(val kind: String) {
    BUTTON_NEXT("next"),
    /** "Go to settings" in the notification-permission dialog. */
    SETTINGS("settings"),
    /** "Cancel" in the notification-permission dialog. */
    CANCEL("cancel"),
}
