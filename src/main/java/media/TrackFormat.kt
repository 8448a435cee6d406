package media

/** Stands for a media player library's track format; only the DRM init data is read here. */
open class TrackFormat(@JvmField val drmData: Any? = null)
