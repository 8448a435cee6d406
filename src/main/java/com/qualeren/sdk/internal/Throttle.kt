package com.qualeren.sdk.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transform

/**
 * Passes the first value on at once, then at most one value per [periodMillis]: values that
 * arrive meanwhile are conflated, so the latest of them follows when the period ends.
 */
fun <T> Flow<T>.throttle(periodMillis: Long): Flow<T> =
    conflate().transform { value ->
      emit(value)
      delay(periodMillis)
    }
