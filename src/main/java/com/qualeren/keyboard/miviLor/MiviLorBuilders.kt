package com.qualeren.keyboard.miviLor

/**
 * Collects the two parent graphs a social hub button's graph is built from: the SDK root graph
 * (appComponent) and the keyboard's components.
 */
class MiviLorGraphBuilder {
    var appComponent: Any? = null
    var components: Any? = null
}

/**
 * Collects what a social hub button is made of before it is built: the context, the keyboard's
 * lifecycle owner, the provider of the hub's presenter, the navigator and the shared repo factory.
 */
class MiviLorButtonBuilder {
    var context: Any? = null
    var lifecycleOwner: Any? = null
    var contentSourceProvider: Any? = null
    var navigator: Any? = null
    var repoFactory: Any? = null
}
