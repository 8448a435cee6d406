/*
 * Decides whether a new user request may go out by checking three windows, from shortest to
 * longest, and returning the first limit that is exceeded.
 */
package app.assistant

import app.assistant.JalbedorTextAvailability.JalbedorTextUserRequestLimit
import app.assistant.ChatRepository3 as RateLimiter

class RateLimitCheckJob(private val stage: RateLimiter) {


    suspend operator fun invoke(): JalbedorTextAvailability {
        // When this check on the context is false, the result is Unavailable and no message
        // counting runs.
        if (!com.bumptech.glide.d_2.s0(stage.context)) return JalbedorTextAvailability.Unavailable

        val perSecond = stage.countUserMessagesSince(System.currentTimeMillis() - 1000L)
        // Example: two messages in the last 1000 ms give PerSecond, even when the minute and hour
        // counts are low.
        if (perSecond >= 2) {
            return JalbedorTextUserRequestLimit.PerSecond
        }
        val perMinute = stage.countUserMessagesSince(System.currentTimeMillis() - 60000L)
        if (perMinute >= 10) {
            return JalbedorTextUserRequestLimit.PerMinute
        }
        val perHour = stage.countUserMessagesSince(System.currentTimeMillis() - 3600000L)
        return if (perHour >= 50) JalbedorTextUserRequestLimit.PerHour else JalbedorTextAvailability.Available
    }
}
