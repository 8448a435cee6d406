/*
 * Downloads a theme file over HTTP into a given file, emitting a progress fraction after each
 * buffer written, then verifies the file's checksum before reporting completion. The
 * ThemeDownloader supplies the URL and is handed the open connection.
 */
package app.theme2

import app.theme.ThemeDownloader
import com.qualeren.sdk.MochaSdkException
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThemeStreamHolder internal constructor(
    val inputStreamProvider: ThemeDownloader
) {

    /**
     * Cold flow: each collection opens a new connection and rewrites the file. Progress stays at
     * or below 0.99 until the checksum matches, and only then is 1f emitted. On a mismatch the
     * file is deleted and MochaSdkException is thrown.
     */
    suspend fun downloadFlow(
        file: File,
        expectedChecksum: String,
        bufferSize: Int
    ): Flow<Float> = flow {
        val downloader = inputStreamProvider
        val connection = URL(downloader.themeUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = 30000
        downloader.connection = connection
        val inStream = connection.inputStream
        inStream.use {
            val available = connection.contentLength
            // Falls back to an estimate when the stream does not report its length
            val contentLength = if (available > 0) available.toFloat() else 1_000_000f
            file.outputStream().use { outStream ->
                var bytesTransferred = 0f
                val buf = ByteArray(bufferSize)
                var size = inStream.read(buf, 0, buf.size)
                while (size > -1) {
                    outStream.write(buf, 0, size)
                    bytesTransferred += size
                    // With a reported length of 4096, after 2048 bytes this emits 2048 / 4096 ×
                    // 0.99 = 0.495.
                    emit((bytesTransferred / contentLength * 0.99f).coerceAtMost(0.99f))
                    size = inStream.read(buf, 0, buf.size)
                }
                downloader.connection.disconnect()
            }
        }
        val fileChecksum = (file.inputStream().buffered()).checksum()
        // An exact string comparison, so a difference in case alone counts as a mismatch.
        if (expectedChecksum != fileChecksum) {
            file.delete()
            throw MochaSdkException("Downloaded theme file checksum ($fileChecksum) does not match expected checksum ($expectedChecksum)")
        }
        emit(1f)
    }
}
