package com.qualeren.sdk

/**
 * Values of the synced client configuration that the app reads.
 */
interface MochaSdkProperties {
    /** Whether advanced tracking is on by default (when the user made no choice at onboarding). */
    val advancedTracking: Boolean

    /** The in-keyboard search URL format, or null when the configuration has none. */
    val ikbSearchUrlFormat: String?
}
