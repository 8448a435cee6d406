/*
 * Moves the sheet controller to the Hidden state, suspending until SheetController.moveTo returns.
 */
package app.sheet

import bottomsheet.SheetController
import bottomsheet.SheetValue

class SheetHider(private val sheetStateHolder: SheetController) {

    suspend fun hide() {
        SheetController.moveTo(sheetStateHolder, SheetValue.Hidden)
    }
}
