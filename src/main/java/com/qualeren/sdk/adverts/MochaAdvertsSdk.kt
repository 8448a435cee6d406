package com.qualeren.sdk.adverts

import app.admob.AdClickListeners
import com.qualeren.sdk.ump.di.UmpInteractorImpl

/**
 * The SDK's adverts: the listeners told of advert clicks and the consent requests that gate them.
 */
interface MochaAdvertsSdk {
    /** Told whenever an advert of the SDK is clicked. */
    val adClickedListener: AdClickListeners

    /** Consent requests and the privacy options form for the adverts. */
    val umpInteractor: UmpInteractorImpl

    /** How often a vibes panel refresh opens the Nimbus fullscreen advert. */
    val nimbusFullscreenAdvert: NimbusFullscreenAdvert

    /** The config of the Nimbus banner above the keyboard: whether it shows and how often it refreshes. */
    val nimbusAdAboveKbConfig: AboveKeyboardAdvert

    /**
     * Where the social hub's feed places its in-feed adverts (the config's "social_hub" advert),
     * or null when the config names none.
     */
    val miviLorListAdvert: MiviLorListAdvert?

    /**
     * A new controller for one in-feed advert of the social hub (the config's "social_hub"
     * advert), or null when the config names none or adverts are off.
     */
    fun newMiviLorAdvertController(): AdvertController?

    /**
     * A new controller for the fullscreen (interstitial) advert the config's "nimbus_fullscreen"
     * advert names (an AdDisplayController); the fullscreen ad activity builds its request and
     * disposes it on destroy.
     */
    fun newFullscreenAdvertController(): AdvertController
}
