package com.qualeren.sdk

/**
 * A link the SDK hands out; [url] is null when the source had no link.
 */
data class MochaLink(val url: String?)
