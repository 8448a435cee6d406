package collectors

import app.sheet.SheetState
import bottomsheet.SheetController
import bottomsheet.SheetValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the upgrade sheet's events to its position. The only sheet event is CloseState, sent by
 * the sheet's Close and Open buttons, and it hides the sheet. [kind] tells which sheet set the
 * collector up (4: the upgrade sheet); every kind handles the close event.
 */
class SheetStateCollector(private val sheet: SheetController, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is SheetState) {
            SheetController.moveTo(sheet, SheetValue.Hidden)
        }
    }
}
