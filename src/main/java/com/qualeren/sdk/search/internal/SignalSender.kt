/*
 * Emits true on nimbusFailedFlow, marking the Nimbus ad as failed.
 */
package com.qualeren.sdk.search.internal

import mq.a_2

internal class SignalSender(private val owner: SearchStateHolder) {
    suspend fun send() = with(owner) {
        a_2.e()
        nimbusFailedFlow.emit(true)
    }
}
