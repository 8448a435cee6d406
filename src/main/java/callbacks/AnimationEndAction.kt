package callbacks

/**
 * What runs when an animation ends (DeferredAnimatorListener kind 0 invokes it). [kind] says what
 * [target] is and what is done: 27, the above-keyboard ad overlay has slid away, so the overlay
 * is removed; the target must be an [OverlayRemover].
 */
class AnimationEndAction(private val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> (target as OverlayRemover).removeOverlay()
            else -> throw IllegalArgumentException("Unknown animation end action kind $kind")
        }
    }
}

/** A presenter whose banner overlay above the keyboard can be removed. */
interface OverlayRemover {
    fun removeOverlay()
}
