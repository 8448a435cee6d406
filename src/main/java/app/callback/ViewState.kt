package app.callback

/**
 * The state of a view that a [ResultCallback] receives when a result is delivered. Callers only
 * hand it on; it carries no members of its own.
 */
interface ViewState
