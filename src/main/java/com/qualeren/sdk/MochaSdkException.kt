package com.qualeren.sdk

/**
 * Checked-style failure raised by the SDK. Java callers declare it in `throws` clauses, so it
 * extends [Exception], not RuntimeException.
 */
open class MochaSdkException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
