package buffers

/**
 * A byte string held in segments (okio's SegmentedByteString, whose fields are internal to okio):
 * [segments] the byte arrays, and [directory] for each segment its cumulative end position, then
 * for each segment its start position inside its array.
 */
class SegmentedBytes(
    @JvmField val segments: Array<ByteArray>,
    @JvmField val directory: IntArray,
)
