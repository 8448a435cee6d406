package tooltip

/** How a LayoutTargetView shows its tooltip: pointing at an anchor. */
enum class TooltipStyle {
    ANCHORED,
}
