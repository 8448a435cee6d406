/*
 * Each static call wraps one AudioAttributes.Builder step so Java code can chain them: newBuilder,
 * then content type and usage in any order, then build.
 */
package app.notification

import android.media.AudioAttributes

/** Builds the AudioAttributes of a notification sound step by step. */
object AudioAttributesHelper {
    @JvmStatic
    fun newBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

    /**
     * Returns the builder it was given, so the calls can nest.
     */
    @JvmStatic
    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder =
        builder.setContentType(contentType)

    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
