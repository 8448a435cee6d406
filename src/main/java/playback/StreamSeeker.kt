package playback

import extractor.MediaInput
import extractor.SeekIndex

/** Stands for a media player library's stream seeker: reads ahead, builds a seek map, starts seeks. */
interface StreamSeeker {
    /** The position to read next, or -1 when there is none. */
    fun getDelay(input: MediaInput): Long
    fun createTimestamp(): SeekIndex
    fun onTick(value: Long)
}
