package builders

import android.inputmethodservice.InputMethodService

/**
 * Collects what the keyboard service's dependency component is built from: the SDK's root
 * component (an app.di2.MochaSdkComponent, from ComponentHolder) and the input method service
 * that owns the component.
 */
class ImeComponentBuilder {
    /** The SDK root component the IME component reads its shared parts from. */
    var sdkComponent: Any? = null

    /** The keyboard service the component is built for. */
    var ime: InputMethodService? = null
}
