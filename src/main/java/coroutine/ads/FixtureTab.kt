package coroutine.ads

/** An ad slot's owner: holds the loader its load block runs (see loadAdSuspendLambda). */
interface FixtureTab {
    val densityUtils: AdLoader
}
