/*
 * Maps Level constants to tiers: Low ones 0, Medium 1, High 2.
 */
package app.levels

import app.levels.Level.*

object LevelMapHolder {
    @JvmField
    val levelMap: Map<Any, Int> = buildMap<Any, Int> { put(LowFirst, 0); put(LowSecond, 0); put(MediumFirst, 1); put(MediumSecond, 1); put(High, 2) }
}
