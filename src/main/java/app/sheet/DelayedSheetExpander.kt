package app.sheet

import app.workdb.DensityUtils
import timing.TimeScale
import bottomsheet.SheetController
import bottomsheet.SheetPosition

class DelayedSheetExpander(private val sheetStateHolder: SheetController) {

    suspend fun expand() {
        DensityUtils.delay(DensityUtils.toDuration(100, TimeScale.MILLISECONDS))
        // Prefers half expanded, falling back to fully expanded when the anchors lack a half
        // position.
        val target = if (sheetStateHolder.swipeState.anchors().positions.containsKey(SheetPosition.HalfExpanded))
            SheetPosition.HalfExpanded
        else
            SheetPosition.Expanded
        SheetController.moveTo(sheetStateHolder, target)
    }
}
