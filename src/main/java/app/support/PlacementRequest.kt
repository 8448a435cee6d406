package app.support

/** A pending placement: packed position, z-index and an optional layer block. */
class PlacementRequest(@JvmField val position: Long, @JvmField val zIndex: Float, @JvmField val layerBlock: Any?)
