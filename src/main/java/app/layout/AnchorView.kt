package app.layout

/**
 * Where a tooltip shown in a LayoutTargetView points: at the bottom of the host
 * (tooltip.BottomAnchor) or at a rectangle inside it (tooltip.RectAnchor).
 */
interface AnchorView
