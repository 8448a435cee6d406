package tooltip

import app.layout.AnchorView

/** Tooltip shown centred near the bottom of its host, without an arrow. */
object BottomAnchor : AnchorView
