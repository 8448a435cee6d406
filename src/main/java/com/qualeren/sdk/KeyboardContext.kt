package com.qualeren.sdk

/**
 * What kind of field the keyboard is typing into.
 */
sealed class KeyboardContext {
    object NONE : KeyboardContext() {
        override fun toString() = "NONE"
    }

    object BROWSER : KeyboardContext() {
        override fun toString() = "BROWSER"
    }

    object MESSAGING : KeyboardContext() {
        override fun toString() = "MESSAGING"
    }

    object PASSWORD : KeyboardContext() {
        override fun toString() = "PASSWORD"
    }
}
