package drm

import android.os.Looper
import media.TrackFormat

// Minimal types for app.sdk.SdkUtils: they stand for a media player library's DRM session
// manager API (the "no DRM" manager: plain formats need no session, DRM formats fail).

/** The crypto type reported for formats that carry DRM data no manager here can open. */
class AppUtils

/** Dispatches DRM session events to listeners. */
open class SessionEvents

/** A reference to a pre-acquired session; release() gives it back. */
fun interface SessionToken {
    fun release()

    companion object {
        @JvmField
        val EMPTY = SessionToken { }
    }
}

interface SessionHandle {
    val error: SessionException?
}

/** A session that is in the failed state from the start. */
class FailedSession(override val error: SessionException) : SessionHandle

class SessionException(cause: Throwable, @JvmField val errorCode: Int) : Exception(cause)

class UnsupportedDrmError : Exception("DRM is not supported")

interface DrmSessionProvider {
    fun getFilterClass(format: TrackFormat): Class<*>?
    fun createLooperWorker(looper: Looper, events: SessionEvents, format: TrackFormat): SessionToken
    fun createWorker(looper: Looper, events: SessionEvents, format: TrackFormat): SessionHandle?
    fun release()
}
