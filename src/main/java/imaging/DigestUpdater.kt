package imaging

import java.security.MessageDigest

/** Stands for an image loader's option cache-key updater: adds an option's value to a cache key digest. */
interface DigestUpdater {
    fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
