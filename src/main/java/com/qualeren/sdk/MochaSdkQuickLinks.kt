package com.qualeren.sdk

/**
 * The quick-link tiles shown above the keyboard.
 */
interface MochaSdkQuickLinks {
    /** Shows quick links only while the keyboard types into one of [contexts]. */
    fun setQuickLinksEnabledInContexts(contexts: Set<KeyboardContext>)
}
