/*
 * Measures what share of a MiviLorView is on screen and not covered by other views. calculate maps
 * the view's visible rect up through its ancestors, collecting siblings drawn over it into
 * obstructions, and stops where one covers it fully. It then maps those rects into the coordinates
 * of the group where the walk stopped, subtracts them, and reports a whole percentage on the main
 * dispatcher. The maps and v's rects are rewritten in place across calls.
 */
package exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import ads.player.MiviLorView
import diagnostics.LoggerRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mq.a_2
import util.AppUtils

/**
 * obstructions keeps each covering view with its covered rect and reuses those Rect objects;
 * scratch holds one level's child groups that still need searching.
 */
internal class ExposureCalculator(
    private val v: MiviLorView,
    private val obstructions: MutableMap<View, Rect>,
    private val scratch: MutableMap<ViewGroup, Rect>
) {
    /**
     * Walks slower than this many milliseconds trigger one call per registered logger.
     */
    private val slowTreeWalkMillis = 100

    // Calculate exposure and rect
    suspend fun calculate() {
        v.needsExposureUpdate = false
        var exposurePercentage = 0
        var root: ViewGroup = v

        // Disabled or zero-size views skip the walk and report 0.
        if (v.exposureEnabled && v.width > 0 && v.height > 0) {
            val startTime = System.currentTimeMillis()
            var parent = v.parent as? ViewGroup
            if (v.alpha > 0f) {
                // Subtracting the view's screen offset leaves the visible part in v's own
                // coordinates.
                val visible = v.getGlobalVisibleRect(v.exposureRect, v.offset)
                if (visible) {
                    v.exposureRect.offset(/* dx */ -v.offset.x, /* dy */ -v.offset.y)
                } else {
                    v.exposureRect.setEmpty()
                }
                if (!visible) {
                    parent = null
                }
            } else {
                parent = null
            }

            // Walk up the hierarchy, collecting views drawn over the exposed area
            var child: ViewGroup = v
            label@ while (true) {
                val group = parent
                if (group != null) {
                    scratch.clear()
                    // Mapping the rect into group's coordinates throws when child is not a
                    // descendant, and runCatching turns that into failure.
                    if (group.visibility == View.VISIBLE && !(group.alpha <= 0f) &&
                        runCatching { group.offsetDescendantRectToMyCoords(child, v.exposureRect) }.isSuccess
                    ) {
                        // vIndex stays -1 until child is met, so siblings drawn after child are
                        // always tested, and earlier ones only when f3.o0_2.m ranks them above
                        // child.
                        var vIndex = -1
                        for (i in group.childCount - 1 downTo 0) {
                            val childView = group.getChildAt(i) ?: continue

                            val hit = runCatching {
                                if (f3.o0_2.m(childView) > f3.o0_2.m(child) || i > vIndex) {
                                    childView.getHitRect(v.tmpRect)
                                    v.tmpRect.intersect(v.exposureRect)
                                } else {
                                    false
                                }
                            }.getOrDefault(false)
                            if (!hit) continue

                            if (childView == child) {
                                vIndex = i
                            } else if (childView.visibility == View.VISIBLE && !(childView.alpha <= 0f)) {
                                if (childView is ViewGroup && childView.childCount > 0) {
                                    scratch[childView] = Rect(v.tmpRect)
                                } else {
                                    // A leaf that draws nothing itself and has no visible
                                    // background or foreground cannot cover anything.
                                    if (childView.willNotDraw()) {
                                        val background = childView.background
                                        if (background == null || !background.isVisible || background.alpha <= 0) {
                                            val foreground = childView.foreground
                                            if (foreground == null || !foreground.isVisible || foreground.alpha <= 0) {
                                                continue
                                            }
                                        }
                                    }
                                    val rect = obstructions[childView]?.apply { set(v.tmpRect) } ?: Rect(v.tmpRect)
                                    obstructions[childView] = rect

                                    // One sibling covering the whole exposed area ends the walk at
                                    // this group.
                                    if (v.tmpRect.contains(v.exposureRect)) {
                                        root = group
                                        break@label
                                    }
                                }
                            }
                        }

                        // A child group also ends the walk here when its overlap covered the whole
                        // exposed area and collectObstructions returns true.
                        for ((target, targetRect) in scratch) {
                            val containsExposure = targetRect.contains(v.exposureRect)
                            if (AppUtils.collectObstructions(target, targetRect, obstructions, group, v.tmpRect) &&
                                containsExposure
                            ) {
                                root = group
                                break@label
                            }
                        }
                        child = group
                        parent = group.parent as? ViewGroup
                        continue@label
                    }
                    // A hidden or unmappable ancestor hides v entirely; this is the only place
                    // obstructions is cleared.
                    obstructions.clear()
                    v.exposureRect.setEmpty()
                }
                // root is the last level that exposureRect was mapped into.
                root = child
                break
            }

            val time = System.currentTimeMillis() - startTime
            if (time > slowTreeWalkMillis) {
                val message = "Tree walk took $time ms"
                LoggerRegistry.loggers.forEach { _ ->
                    a_2.h()
                }
            }
        } else {
            v.exposureRect.setEmpty()
        }

        if (v.width > 0 && v.height > 0) {
            val rect = v.exposureRect
            val tempRect = Rect()
            if (!rect.isEmpty) {
                // Obstruction rects are shifted in place into root's coordinates; views that are
                // not laid out or not under root are dropped.
                val visibleObstructions = LinkedHashMap<View, Rect>()
                for ((objectView, objectRect) in obstructions) {
                    if (objectView.isLaidOut &&
                        runCatching { root.offsetDescendantRectToMyCoords(objectView, objectRect) }.isSuccess
                    ) {
                        visibleObstructions[objectView] = objectRect
                    }
                }
                val sorted = visibleObstructions.values.sortedBy { it.width() * it.height() }

                // Trim the exposed rect by obstructions spanning its full height or width
                for (other in sorted) {
                    // A full-height obstruction over the left or right edge cuts that side off:
                    // for a rect 0..100 wide and 50 high, an obstruction spanning x 0..30 at full
                    // height gives left = 30. Cutting past the far edge leaves the rect empty.
                    if (other.height() >= rect.height()) {
                        if (other.left <= rect.left && other.right >= rect.left) {
                            rect.left = other.right
                        }
                        if (other.right >= rect.right && other.left <= rect.right) {
                            rect.right = other.left
                        }
                    }
                    if (other.width() >= rect.width()) {
                        if (other.top <= rect.top && other.bottom >= rect.top) {
                            rect.top = other.bottom
                        }
                        if (other.bottom >= rect.bottom && other.top <= rect.bottom) {
                            rect.bottom = other.top
                        }
                    }
                }

                // Area of each obstruction minus its overlap with the previous one
                val overlaps = sorted.zipWithNext { previous, current ->
                    val area = if (current.isEmpty) 0 else current.width() * current.height()
                    val overlap = if (tempRect.setIntersect(previous, current) && !tempRect.isEmpty) {
                        tempRect.width() * tempRect.height()
                    } else {
                        0
                    }
                    area - overlap
                }

                val exposedArea = if (rect.isEmpty) 0 else rect.width() * rect.height()
                val first = sorted.firstOrNull()
                val firstArea = if (first != null && !first.isEmpty) first.width() * first.height() else 0
                // The exposed area is reduced by the smallest obstruction and by each later one
                // net of its overlap with its predecessor. For example, exposed 100x50 = 5000, A =
                // 100, B = 200 sharing 50 with A gives 5000 - 100 - 150 = 4750.
                exposurePercentage = exposedArea - firstArea
                for (overlap in overlaps) {
                    exposurePercentage -= overlap
                }
            }
            // Truncating integer percentage of v's full area: 4750 * 100 / 10000 = 47. The size
            // check above keeps the divisor nonzero.
            exposurePercentage = exposurePercentage * 100 / (v.width * v.height)
        }

        val exposureRect = v.exposureRect
        // Reported on the main dispatcher with the same rect and map objects this class keeps
        // reusing.
        withContext(Dispatchers.Main) {
            ExposureReport(exposurePercentage, exposureRect, v, obstructions)
        }
    }
}
