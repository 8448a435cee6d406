package app.nimbus

import com.qualeren.sdk.internal.framework.database.NimbusPluginComponent

/** Holds the Nimbus plugin's component, set when the app's graph starts the Nimbus plugin. */
object NimbusPluginHolder {

    /** Set when the app's graph starts the Nimbus plugin; reading it earlier throws. */
    lateinit var nimbusPluginComponent: NimbusPluginComponent
}
