package app.message

/** Joins a prefix, a value and a suffix into one message. */
fun formatMessage(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
