package tracing

/** Stands for a monitoring SDK's session description. */
open class SessionInfo(@JvmField val sessionId: String? = null)
