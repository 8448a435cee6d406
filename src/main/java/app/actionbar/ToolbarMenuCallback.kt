package app.actionbar

import android.view.MenuItem
import android.view.Window
import androidx.appcompat.widget.Toolbar

/** The window callback a toolbar-backed action bar hands menu selections to. */
class ToolbarActionBarCallbacks(@JvmField val windowCallback: Window.Callback)

/** A toolbar item click listener that hands the item to the action bar's window as feature 0. */
class ToolbarMenuCallback(@JvmField val actionBar: ToolbarActionBarCallbacks) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = actionBar.windowCallback.onMenuItemSelected(0, item)
}
