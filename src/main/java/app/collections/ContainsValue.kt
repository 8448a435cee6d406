package app.collections

/** Whether [values] holds [value]. */
fun containsValue(value: String?, values: List<String>): Boolean = values.contains(value)
