package com.qualeren.sdk

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands published values to the collectors of [flow]. [publish] never waits: up to 16 values are
 * buffered for slow collectors, and beyond that the oldest is dropped.
 */
class Emitter<T> {
    private val values = MutableSharedFlow<T>(
        extraBufferCapacity = 16,
        onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
    )

    val flow: SharedFlow<T> = values.asSharedFlow()

    fun publish(value: T) {
        values.tryEmit(value)
    }
}
