package com.qualeren.sdk.internal.di

import android.content.Context
import androidx.lifecycle.r0_2
import app.di2.MochaSdkComponent
import app.inject.InstanceHolder
import app.inject.Providers
import app.keyboard.KeyboardComponents
import app.settings.ClientSettings
import app.support.SdkHelpers
import com.qualeren.sdk.MochaSdkConfig
import com.qualeren.sdk.adverts.MochaAdvertsSdk
import com.qualeren.sdk.internal.framework.api.BaseUrls
import com.qualeren.sdk.internal.framework.data.ClientPreferences
import com.qualeren.sdk.internal.framework.database.DatabaseFactory
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider
import com.qualeren.sdk.internal.framework.database.sql.SqlTableBuilder
import com.qualeren.sdk.internal.framework.database.sql.TableDataSpec
import com.squareup.moshi.Moshi
import activation.SwitchingProvider
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.di.ModuleDependencies
import com.qualeren.sdk.internal.MochaSdkSetup
import com.qualeren.sdk.internal.repository.banners.BannerStore
import com.qualeren.sdk.internal.repository.clientconfig.ClientConfigStore
import com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemesRepository
import com.qualeren.sdk.internal.repository.monetisation.LinkHolder
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository
import com.qualeren.sdk.internal.repository.search.SearchSdk
import com.qualeren.sdk.shop.MochaShopSdk
import com.qualeren.sdk.user.UserServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Provider

/**
 * Builds the SDK's framework graph (the SDK constructor of [KeyboardComponents]) from the SDK
 * component and the start configuration: the client preferences ("mocha_sdk"), the Moshi
 * instance, the campaign id, the "mocha.db" database provider and the ML state's live data. The
 * SDK's repositories read their collaborators from it once it is published in
 * app.proxy.CursorUtils.framework. [publish] then builds the SDK's parts over it and publishes
 * them in MochaSdk and the CursorUtils holders the SDK's lookups (SdkProvider) read.
 */
object SdkGraph {
    /** The name of the SharedPreferences behind the SDK's [ClientPreferences]. */
    const val PREFERENCES = "mocha_sdk"

    @JvmStatic
    fun framework(component: MochaSdkComponent, context: Context, config: MochaSdkConfig): KeyboardComponents {
        val moshi = Moshi.Builder().add(jk.g0_2.GENERATED)
            .add(com.qualeren.sdk.internal.framework.api.response.ConditionJsonAdapter.FACTORY).addLast(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
        // The triggers table's conditions column is JSON of this Moshi (TriggerDao, its insert).
        com.qualeren.sdk.internal.framework.database.TriggerConverters.moshi = moshi
        val preferences = ClientPreferences(jk.g0_2(moshi), context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
        val contextHolder = InstanceHolder.of(context)
        // DatabaseFactory through its graph binding (ProviderFactory kind 3), with no configurator.
        val databaseFactory = app.theme2.ProviderFactory(
            contextHolder, InstanceHolder.of(preferences), InstanceHolder.of(TableDataSpec()),
            InstanceHolder.of(SqlTableBuilder()), app.di4.ServiceFactory(contextHolder, 9),
            InstanceHolder.of(context.getDatabasePath("mocha.db").path), Provider<Any?> { null }, 3
        )
        val database = app.di4.ServiceFactory(databaseFactory, 8).get() as MochaDatabaseProvider
        return KeyboardComponents(
            SdkHelpers(), component, preferences, moshi, config.campaignId,
            object : ClientSettings {}, BaseUrls(), database, syncStatus(component)
        )
    }

    /** The SDK data's sync status (the component's primary one), which the sync part posts to. */
    @JvmStatic
    fun syncStatus(component: MochaSdkComponent): r0_2 =
        (component.syncStatusProvider.get() as injection.SyncStatusHolder).primarySyncStatus
            .let { it as com.qualeren.keyboard.framework.vibesSyncStatus.internal.SimpleMochaSyncStatus }.state as r0_2

    /** The SDK's adverts part over the framework's client config (ServiceFactory index 1). */
    @JvmStatic
    fun adverts(framework: KeyboardComponents): MochaAdvertsSdk =
        app.di4.ServiceFactory(framework.stylesProvider, 1).get() as MochaAdvertsSdk

    /**
     * Builds the SDK's parts over [framework] and the repository graph in
     * app.proxy.CursorUtils.binding, and publishes them in MochaSdk and CursorUtils.repository.
     */
    @JvmStatic
    fun publish(framework: KeyboardComponents, component: MochaSdkComponent, context: Context, config: MochaSdkConfig) {
        val binding = app.proxy.CursorUtils.binding ?: error("MochaSdk: the repository graph is not built")
        app.proxy.CursorUtils.repository = components.RepositoryComponent(
            binding.bottomError, binding.list, binding.topErrorText, binding.bottomErrorText)
        // The shared objects the SDK's member-injected classes (SearchRepository) take by type.
        core.framework.provide(com.qualeren.sdk.internal.framework.ime.ImeController::class.java,
            com.qualeren.sdk.internal.framework.ime.ImeController())
        core.framework.provide(com.qualeren.sdk.internal.framework.data.ClientConfigHolder::class.java, framework.getDataStore())
        core.framework.provide(com.qualeren.sdk.internal.framework.ml.MlSdkState::class.java,
            part(framework.advertProvider))
        core.framework.provide(kotlinx.coroutines.CoroutineDispatcher::class.java, Dispatchers.IO)
        core.framework.provide(kotlinx.coroutines.CoroutineScope::class.java, kotlinx.coroutines.MainScope())
        core.framework.provide(com.qualeren.sdk.internal.repository.search.SearchRepository2::class.java,
            part(framework.workerProvider))
        core.framework.provide(com.qualeren.sdk.internal.repository.search.SearchSuggestions::class.java,
            part(framework.searchProvider))
        MochaSdk.advertsSdk = adverts(framework)
        // The ML part initialises the ML SDK on the first sync status the sync part posts.
        val ml = part<com.qualeren.sdk.internal.framework.ml.MlSdkState>(framework.advertProvider)
        MochaSdk.machineLearningSdk = ml
        kotlinx.coroutines.MainScope().launch { com.qualeren.sdk.internal.framework.ml.fetch(context, ml) }
        app.proxy.CursorUtils.sync = com.qualeren.sdk.sync.di.SyncModule(
            mc.e_2(), context, jk.g0_2(framework.gifsProvider as Moshi), framework.dbProvider as MochaDatabaseProvider,
            framework.getDataStore(), part(framework.languageProvider), part(framework.clientPreferencesProvider),
            framework.apiProvider as BaseUrls, component.workController,
            com.qualeren.sdk.internal.framework.data.EventSubject(), part(framework.settingsProvider),
            part(framework.pingServerSubject), object : fj.a_2 {}, syncStatus(component), config.testVariant)
        // The sync part's status follows its campaigns' sync records from start on, and its
        // session (SyncManager) starts: it schedules the sync refresher.
        (app.proxy.CursorUtils.sync as com.qualeren.sdk.sync.di.SyncModule).syncStatusProvider.get()
        (app.proxy.CursorUtils.sync as com.qualeren.sdk.sync.di.SyncModule).syncManagerProvider.get()
        MochaSdk.searchSdk = SearchSdk(part(binding.bottomErrorText), part(binding.topErrorText))
        MochaSdk.configSdk = part<ClientConfigStore>(binding.inputBackground)
        MochaSdk.quickLinksSdk = part<QuickLinksRepository>(binding.bottomError)
        MochaSdk.keyboardThemesSdk = part<KeyboardThemesRepository>(binding.input)
        MochaSdk.bannersSdk = part<BannerStore>(binding.topError)
        val userPreferences = UserServiceProvider(InstanceHolder.of(context), component.analyticsProvider, 0)
        val vibes = app.wiring.ServiceFactory(
            framework.databaseProvider, InstanceHolder.of(framework.gifsProvider), Provider<Any> { Dispatchers.IO }, 19)
        val features = SwitchingProvider(userPreferences, vibes, 15).get() as ModuleDependencies
        MochaSdk.sdkFeatures = features
        MochaSdk.vibesSdk = features.vibesRepository
        MochaSdk.shopSdk = SwitchingProvider(framework.contextProvider, framework.presenterProvider, 28).get() as MochaShopSdk
        val setup = MochaSdkSetup(config)
        setup.location = part(binding.clearChat)
        val monetisation = part<LinkHolder>(binding.charCounter)
        setup.monetisation = monetisation
        MochaSdk.sdk = setup
        publishHolders(framework, component, context, config)
        // A link is monetised through the config's monetise-link format (ClientConfig.apiHost).
        MochaSdk.linkSigner = { url -> framework.getDataStore().getConfig().apiHost?.let { monetisation.link.buildSignedLink(url, it) } }
    }

    /**
     * The SDK's other component holders the SdkProvider lookups read: adverts, content, products,
     * events and remove-ads.
     */
    private fun publishHolders(framework: KeyboardComponents, component: MochaSdkComponent, context: Context, config: MochaSdkConfig) {
        val cursors = app.proxy.CursorUtils
        cursors.adverts = com.qualeren.sdk.internal.framework.database.QuickLinkDao().also {
            it.sqlPrefix = InstanceHolder.of(MochaSdk.advertsSdk)
        }
        cursors.content = app.bridge.RateLimitOverlayBinding(null, null, null, 0).also {
            it.contentProvider = Providers.singleton(app.di4.ServiceFactory(
                InstanceHolder.of(com.qualeren.sdk.internal.framework.data.EventSubject()), 2))
        }
        cursors.productsComponent = app.bridge.DataBridge().also { it.primary = framework.presenterProvider.get() }
        cursors.events = com.qualeren.sdk.events.di.EventsComponent(
            SdkHelpers(), context, framework.gifsProvider as Moshi, framework.apiProvider as BaseUrls,
            part(framework.clientPreferencesProvider), framework.getDataStore(), component.workController,
            part(framework.settingsProvider))
        // The events log: the search code's tracker records through it, and its start (initial
        // events, the upload schedule) runs off the main thread.
        val events = cursors.events!!.eventsRepository.get() as com.qualeren.sdk.events.MochaEventsSdk
        support.SdkEventTracker.attach { events.`trackEvent$keyboard_sdk_release`(it) }
        val startEvents = com.qualeren.sdk.internal.EventTrackingStarter(events, null) as suspend () -> Unit
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { startEvents() }
        // The upgrade sheet's config: the client config's upgrade section, null while it has none.
        val upgradeConfig = object : config.ConfigSource {
            override fun get(): Any? = framework.getDataStore().getConfig().upgradeConfig?.let {
                app.sheet.UpgradeConfig(it.expirationSeconds ?: 0L, it.storeUrl)
            }
        }
        val adsPreferences = Providers.singleton(app.di4.ServiceFactory(InstanceHolder.of(context), 18))
        val adFreeStatus =
            app.sheet.AdFreeStatus(adsPreferences.get() as app.sheet.AdsPreferences, app.device.DeviceClock(), upgradeConfig)
        cursors.removeAdsComponent = com.google.android.material.datepicker.d_2(
            component.analyticsTracker(), config, adsPreferences, component.linkOpenerProvider, upgradeConfig, adFreeStatus)
        app.emojipicker.SdkComponents.removeAdsComponent =
            app.emojipicker.RemoveAdsComponent(Provider<app.sheet.AdFreeSource> { adFreeStatus })
        // The analytics graph: its part over the framework's click handlers and navigations (in h),
        // whose recorded events MochaSdk's analytic events (the app's analytics logger) receive.
        val analytics = Providers.singleton(Provider {
            com.qualeren.sdk.analytics.MochaAnalyticsSdk(
                part(framework.editorNavProvider), part(framework.bridgeFactoryProvider), part(framework.presenterProvider),
                part(framework.controllerProvider), part(framework.navigatorProvider), part(framework.fullscreenFactoryProvider))
        })
        cursors.analyticsComponent = com.google.android.material.datepicker.d_2(null, config, null, analytics, null, null)
        val recorded = androidx.lifecycle.MutableLiveData<com.qualeren.sdk.analytics.AnalyticEvent>()
        MochaSdk.addAnalyticEventSource(recorded)
        (analytics.get() as com.qualeren.sdk.analytics.MochaAnalyticsSdk).apply {
            eventSink = { event: Any? -> recorded.postValue(event as com.qualeren.sdk.analytics.AnalyticEvent) }
            observeClickStreams()
        }
        // The GIFs graph: MochaGifsSdk over Tenor (the key is the app's meta-data GIFS_KEY_META_DATA).
        val contextHolder = InstanceHolder.of(context)
        val gifs = Providers.singleton(app.themes.wallpaper.ServiceFactory(
            InstanceHolder.of(gifsKey(context)), app.di4.ServiceFactory(contextHolder, 5),
            Providers.singleton(com.qualeren.sdk.gifs.di.ApiServiceProvider(SdkHelpers(), framework.sessionHolder, framework.settingsProvider, 0)),
            InstanceHolder.of(com.qualeren.sdk.gifs.internal.LocaleSources()), 6))
        cursors.gifs = com.google.android.material.datepicker.d_2(null, config, null, gifs, null, null)
        MochaSdk.gifsSdk = gifs.get() as com.qualeren.sdk.gifs.MochaGifsSdk
        // The search widget's AdMob plugin: its native ad loader (over MochaSdkConfig.admobConfig),
        // the app's keyboard themes the ads take their colours from, and the app's analytics.
        val nativeAdLoader = Providers.singleton(app.themes.wallpaper.ServiceFactory(
            InstanceHolder.of(app.ads.AdLoaderContext(context)), InstanceHolder.of(app.admob.SystemTimeProvider()),
            InstanceHolder.of(app.tracking.AnalyticsHolder(component.analyticsTracker())),
            InstanceHolder.of(app.core.Optional(config.admobConfig)), 2))
        app.proxy.admobPluginComponent = app.proxy.AdmobPluginComponent(
            nativeAdLoader,
            app.theme.KeyboardThemesRepository(
                { component.themeSourceProvider.get() as app.theme.ThemeRepositoryApi<*, *, *, *> },
                { (it as app.theme.ResourceTheme).attributes }),
            component.analyticsTracker())
        // The Nimbus plugin the Nimbus ad views and the fullscreen ad activity take: the app's
        // analytics and the listeners told of advert clicks.
        app.nimbus.NimbusPluginHolder.nimbusPluginComponent = com.qualeren.sdk.internal.framework.database.NimbusPluginComponent(
            component.analyticsTracker(), MochaSdk.Adverts().adClickedListener)
        // The search widget's graph.
        cursors.searchWidget = com.qualeren.sdk.search.internal.di.SearchComponent(
            app.module.SearchModule(), component, part(framework.clientPreferencesProvider), framework.gifsProvider as Moshi,
            app.quicklinks.QuickLinksSource(), MochaSdk.quickLinksSdk as QuickLinksRepository, adFreeStatus)
        // What the search widget reads by type: its component and the core's context.
        core.framework.provide(com.qualeren.sdk.search.internal.di.SearchComponent::class.java, cursors.searchWidget!!)
        core.framework.provide(Context::class.java, context)
        // The search widget's dark mode follows the keyboard's night-mode broadcast (MochaIME sends
        // it on create and on each configuration change); the receiver needs the framework above.
        compat.ReceiverCompat.registerReceiver(context, com.qualeren.sdk.search.KeyboardStateReceiver(),
            android.content.IntentFilter("com.qualeren.sdk.search.UI_MODE_NIGHT"), Context.RECEIVER_NOT_EXPORTED)
    }

    /** The app's meta-data entry holding the Tenor API key of the GIFs part. */
    const val GIFS_KEY_META_DATA = "com.qualeren.sdk.gifs.TENOR_KEY"

    /** The Tenor API key from the app's meta-data; empty when the app declares none. */
    private fun gifsKey(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
            .metaData?.getString(GIFS_KEY_META_DATA) ?: ""

    @Suppress("UNCHECKED_CAST")
    private fun <T> part(provider: Any?): T = (provider as Provider<*>).get() as T
}
