package upload

import consent.ConsentState
import tracing.SessionInfo

/** Stands for a monitoring SDK's feature callbacks: events, sessions, sampling, flush, consent. */
interface UploadCallbacks {
    fun onEvent(action: () -> Unit, callback: (Any?, Any?) -> Unit)
    fun onSession(info: SessionInfo)
    fun onSampleRate(rate: Double)
    fun onFlush()
    fun getConsent(): ConsentState
}
