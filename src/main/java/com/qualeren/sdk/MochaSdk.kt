package com.qualeren.sdk

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.qualeren.sdk.adverts.MochaAdvertsSdk
import com.qualeren.sdk.analytics.AnalyticEvent
import com.qualeren.sdk.gifs.MochaGifsSdk

/**
 * The SDK's entry object. [start] takes the app's context and configuration; the SDK's parts
 * (search, vibes, GIFs, adverts, themes, quick links, configuration) are built by the SDK's
 * dependency graph at start and published here, and the accessors hand them out. An accessor
 * called before its part is published throws [IllegalStateException] naming that part.
 */
object MochaSdk {
    /** The application context given to [start]; null before it. */
    @JvmStatic
    var context: Context? = null
        private set

    /** The configuration given to [start]; null before it. */
    @JvmStatic
    var config: MochaSdkConfig? = null
        private set

    @JvmField
    var searchSdk: MochaSdkSearch? = null

    @JvmField
    var configSdk: MochaSdkProperties? = null

    @JvmField
    var quickLinksSdk: MochaSdkQuickLinks? = null

    @JvmField
    var keyboardThemesSdk: MochaSdkKeyboardThemes? = null

    @JvmField
    var vibesSdk: MochaSdkVibes? = null

    @JvmField
    var gifsSdk: MochaGifsSdk? = null

    @JvmField
    var advertsSdk: MochaAdvertsSdk? = null

    @JvmField
    var bannersSdk: MochaSdkBanners? = null

    @JvmField
    var machineLearningSdk: com.qualeren.sdk.ml.MachineLearningSdk? = null

    @JvmField
    var shopSdk: com.qualeren.sdk.shop.MochaShopSdk? = null

    /** The SDK's feature repositories (vibes, user), published at start. */
    @JvmField
    var sdkFeatures: com.qualeren.sdk.di.ModuleDependencies? = null

    /** The SDK's running setup (its state, location and monetisation parts), published at start. */
    @JvmField
    var sdk: com.qualeren.sdk.internal.MochaSdkSetup? = null

    /** Signs a link for monetisation, or answers null when the link has no monetised form. */
    @JvmField
    var linkSigner: ((String) -> String?)? = null

    private var userRepository: com.qualeren.sdk.user.UserRepository? = null

    /** The client's user-id store, over the SDK's "mocha_user" preferences and the app's analytics. */
    fun getUserRepository(): com.qualeren.sdk.user.UserRepository = userRepository
        ?: com.qualeren.sdk.user.UserRepository(
            (context ?: missing("context")).getSharedPreferences("mocha_user", Context.MODE_PRIVATE),
            app.di2.ComponentHolder.component?.analyticsTracker() ?: missing("analytics")
        ).also { userRepository = it }

    private val syncStatus = MediatorLiveData<SyncStatus>()

    private val analyticEvents = MediatorLiveData<AnalyticEvent>()

    /**
     * Starts the SDK for [context] with [config]. A second call keeps the first context and
     * configuration.
     */
    @JvmStatic
    fun start(context: Context, config: MochaSdkConfig) {
        if (this.config != null) {
            return
        }
        this.context = context.applicationContext ?: context
        this.config = config
        // The SDK's repository graph; its repositories take their collaborators from
        // CursorUtils.framework when first asked for.
        app.proxy.CursorUtils.binding = app.databinding2.JalbedorTextBinding(
            app.sdk.SdkUtils(), this.context!!, com.qualeren.sdk.internal.SessionConfig())
        val component = app.di2.ComponentHolder.component ?: missing("component")
        val framework = com.qualeren.sdk.internal.di.SdkGraph.framework(component, this.context!!, config)
        app.proxy.CursorUtils.framework = framework
        com.qualeren.sdk.internal.di.SdkGraph.publish(framework, component, this.context!!, config)
    }

    /** Whether [start] has run. */
    @JvmStatic
    fun isStarted(): Boolean = config != null

    @JvmStatic
    fun Search(): MochaSdkSearch = searchSdk ?: missing("searchSdk")

    @JvmStatic
    fun Config(): MochaSdkProperties = configSdk ?: missing("configSdk")

    @JvmStatic
    fun QuickLinks(): MochaSdkQuickLinks = quickLinksSdk ?: missing("quickLinksSdk")

    @JvmStatic
    fun KeyboardThemes(): MochaSdkKeyboardThemes = keyboardThemesSdk ?: missing("keyboardThemesSdk")

    @JvmStatic
    fun Vibes(): MochaSdkVibes = vibesSdk ?: missing("vibesSdk")

    @JvmStatic
    fun Gifs(): MochaGifsSdk = gifsSdk ?: missing("gifsSdk")

    /** The remove-ads (upgrade) part, built anew on each call from the remove-ads graph. */
    @JvmStatic
    fun UpgradeSdk(): com.jalbedor.removeAds.UpgradeSdk =
        SdkProvider.REMOVE_ADS.invoke() as com.jalbedor.removeAds.UpgradeSdk

    @JvmStatic
    fun Adverts(): MochaAdvertsSdk = advertsSdk ?: missing("advertsSdk")

    /**
     * The combined sync status. The sync parts add their own status as sources at start, so this
     * follows whichever of them changed last.
     */
    @JvmStatic
    fun syncStatusLiveData(): MediatorLiveData<SyncStatus> = syncStatus

    /** The search widget's analytics events, for the app's analytics to observe. */
    @JvmStatic
    fun analyticEventLiveData(): LiveData<AnalyticEvent> = analyticEvents

    private val analyticsSdk = object : MochaSdkAnalytics {
        override fun analyticEventLiveData(): LiveData<AnalyticEvent> = analyticEvents
    }

    /** The SDK's analytics part: the same events as [analyticEventLiveData]. */
    @JvmStatic
    fun Analytics(): MochaSdkAnalytics = analyticsSdk

    /** Feeds the events of [source] into the [Analytics] events. */
    @JvmStatic
    fun addAnalyticEventSource(source: LiveData<out AnalyticEvent>) {
        analyticEvents.addSource(source) { analyticEvents.value = it }
    }

    /**
     * The monetised form of [url] (a full http or https address), or null when there is none or
     * the SDK has not published its link signer yet.
     */
    @JvmStatic
    fun getMonetisedLinkForDomain(url: String): String? = linkSigner?.invoke(url)

    private fun missing(name: String): Nothing =
        throw IllegalStateException("MochaSdk: $name is not set; the SDK has not been started")
}
