package screen

/** A screen that builds its presenter on demand through an injected provider. */
interface PresenterScreen {
    val presenterProvider: javax.inject.Provider<*>
}
