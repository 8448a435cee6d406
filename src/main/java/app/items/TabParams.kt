package app.items

import java.io.Serializable

/**
 * Parameters a tab host screen receives in its "params" argument and hands on unchanged to the
 * pages it shows (each page gets them under the same key).
 */
open class TabParams : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
