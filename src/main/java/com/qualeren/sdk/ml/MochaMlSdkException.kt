package com.qualeren.sdk.ml

/**
 * Failure raised by the machine-learning part of the SDK.
 */
open class MochaMlSdkException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
