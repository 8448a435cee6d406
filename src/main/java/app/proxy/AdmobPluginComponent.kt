package app.proxy

import analytics.Analytics
import app.theme.KeyboardThemesRepository

/**
 * The AdMob plugin's parts the native ad views take: [contextHolder] gives the native ad loader
 * (an inject.ContextHolder), [themesRepo] the keyboard themes the ads are coloured by and
 * [analytics] where ad taps are reported.
 */
class AdmobPluginComponent(
    @JvmField val contextHolder: Any,
    @JvmField val themesRepo: KeyboardThemesRepository,
    @JvmField val analytics: Analytics,
)

/** Set when the app's graph starts the AdMob plugin; reading it earlier throws. */
lateinit var admobPluginComponent: AdmobPluginComponent
