package app.sheet

import bottomsheet.SheetController
import bottomsheet.SheetPosition

class SheetHider(private val sheetStateHolder: SheetController) {

    suspend fun hide() {
        // Moves to Hidden whatever the sheet's current position.
        SheetController.moveTo(sheetStateHolder, SheetPosition.Hidden)
    }
}
