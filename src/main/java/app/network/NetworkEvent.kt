package app.network

/** A network change published by [NetworkObserver.observeChanges]. */
sealed class NetworkEvent

/** A network with internet became available. */
object NetworkAvailable : NetworkEvent()

/** The network with internet was lost. */
object NetworkUnavailable : NetworkEvent()
