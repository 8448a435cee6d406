// Stands in for the Nimbus SDK's MRAID host state (com.adsbynimbus.render.mraid.Host and its
// property types): what the ad creative has been told about its placement. Positions are kept as
// the project's app.mraid.WebViewPosition values, held untyped here.
package com.adsbynimbus.render.mraid

/** Width and height in dp. */
class Size(@JvmField val width: Int, @JvmField val height: Int)

/** The size an expanded ad asks for, in dp. */
class ExpandProperties(@JvmField val width: Int, @JvmField val height: Int)

/** The orientation an expanded ad asks for: allowOrientationChange and "portrait"/"landscape"/"none". */
class OrientationProperties(@JvmField val allowOrientationChange: Boolean = true, @JvmField val forceOrientation: String = "none")

class Host @JvmOverloads constructor(
    /** "inline" for banners in the layout, "interstitial" for full-screen ads. */
    @JvmField var PlacementType: String = "inline",
    /** The largest size the ad may take, in dp. */
    @JvmField var MaxSize: Size = Size(0, 0),
) {
    /** "loading", "default", "expanded", "resized" or "hidden". */
    @JvmField var State: String = "loading"
    @JvmField var CurrentPosition: Any? = null
    @JvmField var DefaultPosition: Any? = null
    @JvmField var isViewable: Boolean = false
    @JvmField var ExpandProperties: ExpandProperties = ExpandProperties(MaxSize.width, MaxSize.height)
    @JvmField var OrientationProperties: OrientationProperties? = null
    /** The last accepted resize properties (an app.mraid.ResizeProperties), null until set. */
    @JvmField var ResizeProperties: Any? = null
}
