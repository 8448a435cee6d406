package app.sheet

/**
 * Sheet state while the ad-free cooldown runs: the time left, formatted as "dd hh mm ss".
 */
data class CountdownText(val text: String)
