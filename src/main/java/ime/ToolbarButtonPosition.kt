package ime

/** One configured toolbar button and the slot it takes in the toolbar, left to right from 0. */
data class ToolbarButtonPosition(val buttonName: String, val position: Int)
