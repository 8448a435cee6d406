package app.sheet

/**
 * Sheet state once the ad-free cooldown is over: the offer's info item is shown again.
 */
object InfoItemData {
    override fun toString(): String = "InfoItemData"
}
