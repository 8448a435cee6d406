package com.qualeren.sdk.ml.internal.framework.cache

import java.io.InputStream
import kotlin.jvm.internal.Ref

/**
 * One read step of ZipExtractor's copy loop: reads the next bytes of [stream] into [buffer],
 * stores the count in [readCount] and returns it (-1 at the end of the stream).
 */
class StreamReadTask(
    private val readCount: Ref.IntRef,
    private val stream: InputStream,
    private val buffer: ByteArray,
) : () -> Int {

    override fun invoke(): Int {
        readCount.element = stream.read(buffer)
        return readCount.element
    }
}
