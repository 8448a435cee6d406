package app.expanded

/**
 * Whether the expanded toolbar buttons panel is showing. One instance is shared by the toolbar
 * (which highlights its expand button while expanded) and the panel's presenter (which sets it).
 */
class ExpandedButtonState {
    var expanded: Boolean = false
}
