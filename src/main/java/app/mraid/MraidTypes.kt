package app.mraid

/** The Nimbus host's expand and orientation properties, under the names the bridge uses. */
typealias ExpandProperties = com.adsbynimbus.render.mraid.ExpandProperties
typealias OrientationProperties = com.adsbynimbus.render.mraid.OrientationProperties

/** The bridge's name for a decoded MRAID command. */
typealias MraidCommand = Command
