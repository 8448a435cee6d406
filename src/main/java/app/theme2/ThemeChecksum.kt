package app.theme2

import java.io.InputStream
import java.security.MessageDigest

/** The MD5 of everything left in this stream, as lowercase hex; the stream is closed. */
internal fun InputStream.checksum(): String {
    val digest = MessageDigest.getInstance("MD5")
    use { stream ->
        val buffer = ByteArray(8192)
        var read = stream.read(buffer)
        while (read > -1) {
            digest.update(buffer, 0, read)
            read = stream.read(buffer)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
