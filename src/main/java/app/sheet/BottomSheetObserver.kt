/*
 * Feeds the view model's upgrade events into a SheetStateCollector for the given sheet controller,
 * and suspends while collecting.
 */
package app.sheet

import collectors.SheetStateCollector
import bottomsheet.SheetController

class BottomSheetObserver(private val owner: SheetViewHost, private val sheetStateHolder: SheetController) {

    suspend fun observe() {
        owner.viewModel.upgradeEventsFlow.collect(SheetStateCollector(sheetStateHolder, 4))
    }
}
