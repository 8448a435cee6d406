package app.layout

/** The one-shot listener that positions a tooltip once its clamped width is laid out. */
typealias DeferredLayoutListener = tooltip.TooltipResizeListener
