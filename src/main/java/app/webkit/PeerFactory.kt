package app.webkit

import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/**
 * Creates the app-side peer of a WebView boundary object the first time the provider asks for it
 * (IsomorphicObjectBoundaryInterface.getOrCreatePeer). kind 0: a [ReplyProxy] for a
 * JsReplyProxyBoundaryInterface.
 */
class PeerFactory(@JvmField val boundary: Any, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> ReplyProxy(boundary as JsReplyProxyBoundaryInterface)
        else -> throw IllegalArgumentException("unknown peer kind $kind")
    }
}
