package app.compose

import app.pointer.ScreenPositionMapper

/** The root of a composed view tree: maps packed (x, y) offsets from screen to local coordinates. */
interface ComposeRootView : ScreenPositionMapper {
    fun screenToLocal(positionOnScreen: Long): Long
}
