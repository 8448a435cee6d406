package loading

/**
 * What the tooltip chat is waiting for. A null state is the plain chat; any state makes robot rows
 * tooltip rows; [ActiveLoadingState] (a translation) also shows the language menu as the first row.
 */
sealed class LoadingState

/** The tooltip flow of spellcheck or rephrase. */
object IdleLoadingState : LoadingState()

/** The tooltip flow of a translation: the language menu picks (and re-picks) its target language. */
object ActiveLoadingState : LoadingState()
