/*
 * After a 100 ms pause, moves the sheet to HalfExpanded if the swipe anchors define that position,
 * and otherwise to Expanded.
 */
package app.sheet

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import bottomsheet.SheetController
import bottomsheet.SheetValue

class DelayedSheetExpander(private val sheetStateHolder: SheetController) {

    suspend fun expand() {
        delay(100.toDuration(DurationUnit.MILLISECONDS))
        // Checking the anchors keeps the sheet from targeting a value it has no position for.
        val target = if (sheetStateHolder.swipeState.anchors().positions.containsKey(SheetValue.HalfExpanded))
            SheetValue.HalfExpanded
        else
            SheetValue.Expanded
        SheetController.moveTo(sheetStateHolder, target)
    }
}
