package app.emojipicker

import app.sheet.AdFreeSource
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.adverts.MochaAdvertsSdk
import com.qualeren.sdk.ump.di.UmpModule
import javax.inject.Provider

/**
 * The SDK's component parts the keyboard's overlay reads: consent, adverts and the ad-free state.
 * Consent and adverts hand on to the started SDK (MochaSdk.Adverts()); the ad-free state is set by
 * the app's graph when it starts, and reading it earlier throws.
 */
object SdkComponents {
    /** Consent: the consent manager behind the SDK's advert consent requests. */
    @JvmField
    var umpComponent: UmpComponent =
        UmpComponent { UmpModule(MochaSdk.Adverts().umpInteractor.consentManager) }

    /** The SDK's adverts part. */
    @JvmField
    var adverts: AdvertsComponent = AdvertsComponent { MochaSdk.Adverts() }

    /** Whether the user bought the ad-free period; set at start. */
    lateinit var removeAdsComponent: RemoveAdsComponent
}

class UmpComponent(@JvmField val umpProvider: Provider<UmpModule>)

class AdvertsComponent(@JvmField val advertsSdk: Provider<MochaAdvertsSdk>)

/** The ad-free part; [b] gives the current ad-free state source. */
class RemoveAdsComponent(private val adFreeStatus: Provider<out AdFreeSource>) {
    fun b(): AdFreeSource = adFreeStatus.get()
}
