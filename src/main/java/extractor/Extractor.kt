package extractor

// Minimal types for app.sdk.SdkUtils: they stand for a media player library's extractor API
// (extractor input and output, track output, seek map).

/** Where a stream is read from. */
interface MediaInput

/** Where one track's samples go. */
interface InfoItemData

/** Maps times to stream positions. */
interface SeekIndex {
    fun isSeekable(): Boolean
    fun getDurationUs(): Long
}

/** A seek map for a stream that cannot seek. */
class NonSeekableIndex(private val durationUs: Long) : SeekIndex {
    override fun isSeekable(): Boolean = false
    override fun getDurationUs(): Long = durationUs
}

/** Receives the tracks and the seek map an extractor finds. */
interface TrackSink {
    fun createSlot(id: Int, type: Int): InfoItemData
    fun unsupportedResume()
    fun unsupportedWrite(index: SeekIndex)
}
