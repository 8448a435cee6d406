package app.retry

/** A retry delay that grows up to [maxDelayMs]. */
class BackoffState(@JvmField var delayMs: Long, @JvmField val maxDelayMs: Long)
