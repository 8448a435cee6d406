package app.layout

/** Stands in for the provided-value keys (composition locals) MultiTask reads. */
object LayoutKeys {
    class Key(@JvmField val name: String, @JvmField val defaultValue: Any?)

    @JvmField
    val local = Key("local", null)
}
