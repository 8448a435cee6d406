package app.sync

import android.util.SizeF

/** Stands in for the size helper that unpacks an int size (width high 32 bits, height low 32). */
object AppUtils {
    @JvmStatic
    fun toSize(packed: Long): SizeF =
        SizeF((packed shr 32).toInt().toFloat(), (packed and 0xFFFFFFFFL).toInt().toFloat())
}
