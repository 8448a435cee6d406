/*
 * Carries pointer input from raw per-event data to per-pointer changes: a RawPointerEvent lists
 * one RawPointerData per pointer, a PointerChange pairs each pointer's current values with
 * previous ones, and PointerEventBatch keys those changes by pointer id.
 */
package app.pointer

// Pointer input types of a composed view tree; positions are packed (x, y) float offsets.

interface ScreenPositionMapper

class RawPointerData(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val positionOnScreen: Long,
    @JvmField val position: Long, @JvmField val down: Boolean, @JvmField val pressure: Float,
    @JvmField val type: Int, @JvmField val issuesEnterExit: Boolean = false,
    @JvmField val historical: List<Any?> = emptyList(), @JvmField val scrollDelta: Long = 0L,
)

class RawPointerEvent(@JvmField val pointers: List<RawPointerData>)

class PointerState(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

/**
 * Comparing down with previousDown, and position with previousPosition, tells a press, release or
 * move apart.
 */
class PointerChange(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptime: Long, @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean, @JvmField val type: Int, @JvmField val issuesEnterExit: Boolean,
    @JvmField val historical: List<Any?>, @JvmField val scrollDelta: Long,
)

class PointerEventBatch(@JvmField val changes: app.collection.LongKeyMap<PointerChange>, @JvmField val event: RawPointerEvent)
