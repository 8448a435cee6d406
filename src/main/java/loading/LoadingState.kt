package loading

/**
 * What the tooltip chat is waiting for. A null state is the plain chat; any state makes robot rows
 * tooltip rows; [ActiveLoadingState] (a translation waiting for its target language) also shows
 * the language menu as the first row.
 */
sealed class LoadingState

/** The tooltip flow is running (spellcheck, rephrase, or a translation with a language chosen). */
object IdleLoadingState : LoadingState()

/** A translation waits for the user to pick the language from the menu. */
object ActiveLoadingState : LoadingState()
