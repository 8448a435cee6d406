// Stand-in for the Datadog SDK's default interaction predicate: gives tapped views no custom
// action name (null), so the SDK names them itself.
package interactions

class DefaultInteractionPredicate {
    fun getTargetName(target: Any): String? = null
}
