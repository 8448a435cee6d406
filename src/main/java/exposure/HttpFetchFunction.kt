/*
 * Kind 0 opens an HttpURLConnection for the string as a URL; other kinds ignore the string and
 * pass a fixed in-memory stream to h0_2.S0. The companion shares one instance of each.
 */
package exposure

import androidx.work.h0_2
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

internal class HttpFetchFunction(private val kind: Int) : (String) -> Any {

    override fun invoke(it: String): Any = when (kind) {
        0 -> URL(it).openConnection() as HttpURLConnection
        else -> h0_2.S0(ByteArrayInputStream("".toByteArray()))
    }

    companion object {
        @JvmField
        val CONNECTION_OPENER = HttpFetchFunction(0)

        @JvmField
        val STREAM_OPENER = HttpFetchFunction(1)
    }
}
