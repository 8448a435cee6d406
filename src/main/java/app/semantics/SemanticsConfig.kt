package app.semantics

/** Stands in for a semantics configuration: properties plus the merging and clearing flags. */
class SemanticsConfig {
    var isMerging = false
    var isClearing = false

    @JvmField
    val properties = LinkedHashMap<String, Any?>()
}
