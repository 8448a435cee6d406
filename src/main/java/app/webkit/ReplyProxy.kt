package app.webkit

import androidx.webkit.internal.JavaScriptReplyProxyImpl
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/**
 * The reply channel to the page that posted a web message: androidx.webkit's JavaScriptReplyProxy
 * over the provider's boundary object ([postMessage] sends text back to the page).
 */
class ReplyProxy(boundary: JsReplyProxyBoundaryInterface) : JavaScriptReplyProxyImpl(boundary)
