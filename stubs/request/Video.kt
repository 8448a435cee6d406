// Stand-in for the Nimbus SDK's OpenRTB video object (com.adsbynimbus.openrtb.request.Video): the
// video part of an ad unit in a bid request. Fields follow the OpenRTB 2.5 names.
package request

class Video {
    /** Minimum bid in CPM. */
    @JvmField var bidfloor: Float = 0f
    /** Accepted MIME types; null lets the server choose. */
    @JvmField var mimes: Array<String>? = null
    /** Shortest and longest accepted duration, in seconds. */
    @JvmField var minduration: Int = 0
    @JvmField var maxduration: Int = 60
    /** Accepted VAST protocol versions. */
    @JvmField var protocols: ByteArray? = null
    /** Player size in dp. */
    @JvmField var w: Int = 0
    @JvmField var h: Int = 0
    @JvmField var startdelay: Int = 0
    @JvmField var placement: Byte = 0
    @JvmField var linearity: Byte = 0
    @JvmField var skip: Byte = 0
    @JvmField var delivery: ByteArray? = null
    @JvmField var skipmin: Int = 0
    @JvmField var skipafter: Int = 0
    @JvmField var minbitrate: Int = 0
    @JvmField var maxbitrate: Int = 0
    /** Ad position on screen; 7 is full screen. */
    @JvmField var pos: Byte = 0
    @JvmField var playbackmethod: ByteArray? = null
    /** Supported API frameworks (7 is OMID 1). */
    @JvmField var api: ByteArray? = null
    /** Companion banners, if any. */
    @JvmField var companionad: Array<Any>? = null
    @JvmField var companiontype: ByteArray? = null
    /** Extension values, such as "is_rewarded". */
    @JvmField var ext: Map<String, Any> = emptyMap()
}
