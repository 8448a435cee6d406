package com.qualeren.sdk.adverts

import adload.AdManager
import adload.NimbusClient
import app.admob.AdClickListeners
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder
import com.qualeren.sdk.ump.di.UmpConsentManagerProvider
import com.qualeren.sdk.ump.di.UmpInteractorImpl
import com.qualeren.sdk.ump.internal.ConsentController
import injection.UmpSdkModule

/**
 * The SDK's adverts: the listeners told of advert clicks and the consent requests that gate them.
 * Every placement is read from the current client config's adverts section on each call, so a
 * config update applies to the next advert.
 */
class MochaAdvertsSdk(private val configHolder: ClientConfigHolder) {
    /** Told whenever an advert of the SDK is clicked. */
    val adClickedListener: AdClickListeners = AdClickListeners()

    /** Consent requests and the privacy options form for the adverts, over the consent SDK's provided controller. */
    val umpInteractor: UmpInteractorImpl =
        UmpInteractorImpl(UmpConsentManagerProvider(UmpSdkModule(), { ConsentController() }, 0).get() as ConsentController)

    private val adManager: AdManager by lazy {
        AdManager(MochaSdk.context ?: error("MochaSdk is not started"), NimbusClient)
    }

    private val advertsConfig get() = configHolder.getConfig().advertsConfig

    /** How often a vibes panel refresh opens the Nimbus fullscreen advert. */
    val nimbusFullscreenAdvert: NimbusFullscreenAdvert
        get() = NimbusFullscreenAdvert(advertsConfig?.nimbusFullscreen?.probability?.toDouble() ?: 0.0)

    /** The config of the Nimbus banner above the keyboard: whether it shows and how often it refreshes. */
    val nimbusAdAboveKbConfig: AboveKeyboardAdvert
        get() = advertsConfig?.nimbusAboveKb.let {
            AboveKeyboardAdvert(it?.enabled ?: false, it?.refreshRateSeconds)
        }

    /**
     * Where the social hub's feed places its in-feed adverts (the config's "social_hub" advert),
     * or null when the config names none.
     */
    val miviLorListAdvert: MiviLorListAdvert?
        get() = advertsConfig?.miviLor?.let { MiviLorListAdvert(it.placementStart, it.placementStep) }

    /**
     * A new controller for one in-feed advert of the social hub (the config's "social_hub"
     * advert), or null when the config names none or adverts are off.
     */
    fun newMiviLorAdvertController(): AdvertController? {
        val advert = advertsConfig?.miviLor ?: return null
        val name = advert.name ?: return null
        return AdDisplayController(adManager, NimbusAdvertBanner(name, advert.type), "social_hub")
    }

    /**
     * A new controller for the fullscreen (interstitial) advert the config's "nimbus_fullscreen"
     * advert names (an AdDisplayController); the fullscreen ad activity builds its request and
     * disposes it on destroy.
     */
    fun newFullscreenAdvertController(): AdvertController =
        AdDisplayController(adManager, NimbusAdvertInterstitial("nimbus_fullscreen"), "nimbus_fullscreen")

    /**
     * A new controller for the Nimbus banner above the keyboard (the config nimbusAdAboveKbConfig
     * describes); the banner view shows it and disposes it on detach.
     */
    fun newAboveKeyboardAdvertController(): AdDisplayController =
        AdDisplayController(
            adManager,
            NimbusAdvertBanner("nimbus_above_kb", "banner", nimbusAdAboveKbConfig.refreshRateSeconds),
            "nimbus_above_kb"
        )
}
