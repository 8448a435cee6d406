package app.graphics

import android.graphics.Canvas

/** Stands in for a drawing canvas handle: wraps the platform canvas. */
class CanvasHandle(@JvmField val canvas: Canvas)
