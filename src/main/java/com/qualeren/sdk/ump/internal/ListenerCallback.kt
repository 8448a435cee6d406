package com.qualeren.sdk.ump.internal

import vj.WebViewYouTubePlayer

/**
 * A one-argument callback whose behaviour is selected by [kind]. Kind 1: the player it is handed
 * gets [target] (a player listener) added.
 */
class ListenerCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            1 -> (argument as WebViewYouTubePlayer).addListener(target as sj.b_2)
        }
    }
}
