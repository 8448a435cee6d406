package livescore

/**
 * The two tabs of the live score panel: upcoming (and live) fixtures, and past ones. The
 * analytics name becomes the screen's type in the events posted while the tab shows.
 */
enum class FixtureTab(val analyticsName: String) {
    UPCOMING("upcoming"),
    PAST("past")
}
