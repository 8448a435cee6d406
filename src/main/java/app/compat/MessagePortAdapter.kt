package app.compat

import androidx.webkit.internal.WebMessagePortImpl
import java.lang.reflect.InvocationHandler

/**
 * One port of a posted web message, over the provider's port handler (androidx.webkit's
 * WebMessagePortCompat: postMessage, close, setWebMessageCallback).
 */
class MessagePortAdapter(handler: InvocationHandler) : WebMessagePortImpl(handler)
