package com.qualeren.sdk.search.internal

import log.Logger

internal class SignalSender(private val owner: SearchStateHolder) {
    /**
     * Each call emits true on nimbusFailedFlow and carries no other data. It suspends until the
     * emit returns.
     */
    suspend fun send() = with(owner) {
        Logger.i()
        nimbusFailedFlow.emit(true)
    }
}
