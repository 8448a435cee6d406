package bottomsheet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The offsets, in pixels from the top, of the positions the sheet can rest at. */
class SheetAnchors(val positions: Map<SheetValue, Float>)

/** The sheet's swipe state: its anchors and the position it rests at. */
class SheetSwipeState(initialValue: SheetValue) {
    private var anchors = SheetAnchors(emptyMap())
    internal val current = MutableStateFlow(initialValue)

    fun anchors(): SheetAnchors = anchors

    /** Set by the sheet's layout once it knows its height. */
    fun updateAnchors(positions: Map<SheetValue, Float>) {
        anchors = SheetAnchors(positions)
    }
}

/**
 * Holds the position of a bottom sheet and moves it. The sheet's view observes [value] and lays
 * itself out at the matching anchor.
 */
class SheetController(initialValue: SheetValue = SheetValue.Hidden) {
    val swipeState = SheetSwipeState(initialValue)

    val value: StateFlow<SheetValue> get() = swipeState.current

    val currentValue: SheetValue get() = swipeState.current.value

    /** The offset of the position the sheet rests at, or NaN while its anchors are not known. */
    val offset: Float get() = swipeState.anchors().positions[currentValue] ?: Float.NaN

    /** The smallest anchor offset (the highest position on screen), or NaN without anchors. */
    val minOffset: Float get() = swipeState.anchors().positions.values.minOrNull() ?: Float.NaN

    /** The largest anchor offset (the lowest position on screen), or NaN without anchors. */
    val maxOffset: Float get() = swipeState.anchors().positions.values.maxOrNull() ?: Float.NaN

    companion object {
        /**
         * Moves the sheet to [target]. Once anchors are known, a target the sheet has no anchor
         * for is replaced: HalfExpanded by Expanded, anything else is ignored.
         */
        @JvmStatic
        suspend fun moveTo(controller: SheetController, target: SheetValue) {
            val positions = controller.swipeState.anchors().positions
            val resolved = when {
                positions.isEmpty() || positions.containsKey(target) -> target
                target == SheetValue.HalfExpanded && positions.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                else -> return
            }
            controller.swipeState.current.emit(resolved)
        }
    }
}
