/*
 * Maps each SyncCampaign to a newly constructed task object and copies its collaborators into the
 * task's public fields. Most campaigns become table-style tasks, built with the campaign, an API
 * response class, the initial-sync flag and the callback, and get the same seven fields. CONFIG
 * and QUICK_LINKS are built without a response class or flag and get a different field set.
 * FILTER_WORDS and VIBES add one field each. The task is returned without being run; the caller
 * decides when to execute it.
 */
package com.qualeren.sdk.sync;

import android.content.Context;

import androidx.datastore.preferences.protobuf.s1_2;

import kotlin.jvm.internal.Intrinsics;

import com.qualeren.sdk.internal.framework.api.response.ApiAdvert;
import com.qualeren.sdk.internal.framework.api.response.ApiBanner;
import com.qualeren.sdk.internal.framework.api.response.ApiBrand;
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme;
import com.qualeren.sdk.internal.framework.api.response.ApiProduct;
import com.qualeren.sdk.internal.framework.api.response.ApiSuggestion;
import com.qualeren.sdk.internal.framework.api.response.ApiTrigger;
import com.qualeren.sdk.internal.framework.api.response.ApiVibe;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import com.qualeren.sdk.sync.api.ApiBrandKeyword;
import com.qualeren.sdk.sync.api.ApiFilterWords;
import com.qualeren.sdk.sync.api.ApiProductKeyword;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.api.SyncService;
import com.qualeren.sdk.sync.di.CampaignSyncFactory;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncModule;

import kotlin.jvm.functions.Function0;
import activation.DataCollectionPolicy;
import activation.OnboardingPreferences;
import app.proxy.CursorUtils;

/**
 * Builds the sync task for one campaign type and fills its dependencies from the shared sync
 * component. Every case reads CursorUtils.sync itself, so each branch fails the same way
 * when it is unset.
 */
public final class SyncWorkers {

    /**
     * Returns a new task on every call, with nothing cached, so two calls for the same campaign
     * give separate tasks. Both still hold the same objects read from module fields, such as the
     * database. initialSync only reaches the table-style tasks. A missing sync component throws
     * UninitializedPropertyAccessException, and an unlisted campaign throws, so the method never
     * returns null.
     */
    public static SyncTask createWorker(SyncCampaign campaignId, boolean initialSync, Function0 callback) {
        SyncTask task;
        // Each case constructs its task before checking the component, so an unset component fails
        // after construction and the new task is simply dropped.
        switch (campaignId) {
            case ADVERTS:
                {
                    // The response class passed here is the type this task is built for; each
                    // table case pairs its campaign with its own Api response type.
                    AdvertSyncTable advertSyncTable = new AdvertSyncTable(SyncCampaign.ADVERTS, ApiAdvert.class, initialSync, callback);
                    task = advertSyncTable;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        // This line is never reached, since the call above always throws; it lets
                        // Java's flow analysis see that the branch ends.
                        throw null;
                    }
                    // The cast requires the component to be a SyncModule; any other SyncComponent
                    // implementation fails here with ClassCastException.
                    SyncModule module = (SyncModule) syncComponent;
                    advertSyncTable.proxy = module.database;
                    // The task receives the delegate held inside module.moshi, not the
                    // module.moshi object itself.
                    advertSyncTable.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    advertSyncTable.clientConfigLoader = module.clientConfigLoader;
                    // Service, coordinator, factory and log come through providers with get().
                    // Database, Moshi, client config and test variant are copied straight from
                    // module fields.
                    advertSyncTable.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    advertSyncTable.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    advertSyncTable.testVariant = module.testVariant;
                    advertSyncTable.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case BANNERS:
                {
                    // Banners, brands, brand keywords, keyboard themes, products, product
                    // keywords, suggestions and triggers set exactly the seven fields assigned in
                    // ADVERTS. A field added to that shared set has to be added to each of these
                    // cases, and to FILTER_WORDS and VIBES as well.
                    BannerSyncTable bannerSyncTable = new BannerSyncTable(SyncCampaign.BANNERS, ApiBanner.class, initialSync, callback);
                    task = bannerSyncTable;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    // proxy and clientConfigLoader are the module's own objects, so every task
                    // built here shares them with the others.
                    bannerSyncTable.proxy = module.database;
                    bannerSyncTable.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    bannerSyncTable.clientConfigLoader = module.clientConfigLoader;
                    bannerSyncTable.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    bannerSyncTable.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    bannerSyncTable.testVariant = module.testVariant;
                    bannerSyncTable.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case BRANDS:
                {
                    // Brands and brand keywords are separate campaigns with separate task classes
                    // and response types, even though their wiring is identical.
                    BrandSyncTable brandSyncTable = new BrandSyncTable(SyncCampaign.BRANDS, ApiBrand.class, initialSync, callback);
                    task = brandSyncTable;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    brandSyncTable.proxy = module.database;
                    brandSyncTable.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    brandSyncTable.clientConfigLoader = module.clientConfigLoader;
                    brandSyncTable.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    brandSyncTable.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    brandSyncTable.testVariant = module.testVariant;
                    brandSyncTable.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case BRANDS_KEYWORDS:
                {
                    // ApiBrandKeyword comes from the sync api package, unlike the framework
                    // response types used for adverts, banners and brands.
                    BrandKeywordSyncTable brandKeywordSyncTable = new BrandKeywordSyncTable(SyncCampaign.BRANDS_KEYWORDS, ApiBrandKeyword.class,
                            initialSync, callback);
                    task = brandKeywordSyncTable;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    brandKeywordSyncTable.proxy = module.database;
                    brandKeywordSyncTable.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    brandKeywordSyncTable.clientConfigLoader = module.clientConfigLoader;
                    brandKeywordSyncTable.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    brandKeywordSyncTable.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    brandKeywordSyncTable.testVariant = module.testVariant;
                    brandKeywordSyncTable.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case CONFIG:
                {
                    // FullSyncTask takes neither a response class nor initialSync, so the flag
                    // passed to createWorker has no effect for CONFIG.
                    FullSyncTask fullSyncTask = new FullSyncTask(SyncCampaign.CONFIG, callback);
                    task = fullSyncTask;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    // Unlike the table cases, CONFIG gets no database, no Moshi and no coordinator
                    // lookup.
                    SyncModule module = (SyncModule) syncComponent;
                    // The diff service is stored as syncDiffApi here, whereas table tasks receive
                    // the same provider's object as syncApi.
                    fullSyncTask.syncDiffApi = (SyncService) module.syncDiffApiProvider.get();
                    fullSyncTask.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    fullSyncTask.testVariant = module.testVariant;
                    fullSyncTask.syncLog = (SyncLog) module.syncLogProvider.get();
                    // Only CONFIG, FILTER_WORDS and QUICK_LINKS receive the data API.
                    fullSyncTask.syncDataApi = (SyncDataApi) module.syncDataApiProvider.get();
                    // The client config holder is copied from the module field, as in the table
                    // cases, rather than fetched through a provider.
                    fullSyncTask.clientConfigLoader = module.clientConfigLoader;
                    Context context = module.context;
                    // Two separate OnboardingPreferences objects are built over the same context.
                    // One is wrapped by the data collection policy and the other is held directly
                    // by the task.
                    fullSyncTask.collectData = new DataCollectionPolicy(new OnboardingPreferences(context));
                    fullSyncTask.activationHistory = new OnboardingPreferences(context);
                    break;
                }
            case FILTER_WORDS:
                {
                    // Filter words is a table task with the standard seven fields, plus the data
                    // API set last.
                    FilterWordsSync filterWordsSync = new FilterWordsSync(SyncCampaign.FILTER_WORDS, ApiFilterWords.class, initialSync,
                            callback);
                    task = filterWordsSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    filterWordsSync.proxy = module.database;
                    filterWordsSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    filterWordsSync.clientConfigLoader = module.clientConfigLoader;
                    filterWordsSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    filterWordsSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    filterWordsSync.testVariant = module.testVariant;
                    filterWordsSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    // This is the one extra field for filter words; the other table cases never
                    // assign syncDataApi.
                    filterWordsSync.syncDataApi = (SyncDataApi) module.syncDataApiProvider.get();
                    break;
                }
            case KEYBOARD_THEMES:
                {
                    // The same campaign maps to the "sdkthemes/" path in
                    // DataRefSyncer.fetchDataRef.
                    ThemeSync themeSync = new ThemeSync(SyncCampaign.KEYBOARD_THEMES, ApiKeyboardTheme.class,
                            initialSync, callback);
                    task = themeSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    // Standard table wiring, with nothing added for themes.
                    themeSync.proxy = module.database;
                    themeSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    themeSync.clientConfigLoader = module.clientConfigLoader;
                    themeSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    themeSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    themeSync.testVariant = module.testVariant;
                    themeSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case PRODUCTS:
                {
                    // Products and product keywords, like the brand pair above, are distinct
                    // campaigns that each need their own case.
                    ProductsSync productsSync = new ProductsSync(SyncCampaign.PRODUCTS, ApiProduct.class, initialSync, callback);
                    task = productsSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    productsSync.proxy = module.database;
                    productsSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    productsSync.clientConfigLoader = module.clientConfigLoader;
                    productsSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    productsSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    productsSync.testVariant = module.testVariant;
                    productsSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case PRODUCTS_KEYWORDS:
                {
                    // ApiProductKeyword, like ApiBrandKeyword, comes from the sync api package.
                    ProductKeywordSync productKeywordSync = new ProductKeywordSync(SyncCampaign.PRODUCTS_KEYWORDS,
                            ApiProductKeyword.class, initialSync, callback);
                    task = productKeywordSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    productKeywordSync.proxy = module.database;
                    productKeywordSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    productKeywordSync.clientConfigLoader = module.clientConfigLoader;
                    productKeywordSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    productKeywordSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    productKeywordSync.testVariant = module.testVariant;
                    productKeywordSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case QUICK_LINKS:
                {
                    // Quick links is built without a response class or initialSync. Instead of
                    // the client config it gets the database provider, a MochaLinkFactory and
                    // syncDataApi.
                    QuickLinksSync quickLinksSync = new QuickLinksSync(SyncCampaign.QUICK_LINKS, callback);
                    task = quickLinksSync;
                    // The component check happens after construction here as well, so an unset
                    // component throws before any field is set.
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    // The service field uses the syncDiffApi name, matching CONFIG rather than the
                    // table tasks.
                    quickLinksSync.syncDiffApi = (SyncService) module.syncDiffApiProvider.get();
                    quickLinksSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    quickLinksSync.testVariant = module.testVariant;
                    quickLinksSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    // The task holds the module's own syncSubject object, which it shares with
                    // anything else that reads module.syncSubject.
                    quickLinksSync.quickLinksSubject = module.syncSubject;
                    // proxy is the same database object the table tasks receive.
                    quickLinksSync.proxy = module.database;
                    // Each quick links task gets its own MochaLinkFactory built over the module's
                    // preferences.
                    quickLinksSync.linkFactory = new MochaLinkFactory(module.preferences);
                    // syncDataApi is set last, after the link factory.
                    quickLinksSync.syncDataApi = (SyncDataApi) module.syncDataApiProvider.get();
                    break;
                }
            case SUGGESTIONS:
                {
                    // Standard table wiring with ApiSuggestion as the response type.
                    SuggestionsSync suggestionsSync = new SuggestionsSync(SyncCampaign.SUGGESTIONS, ApiSuggestion.class, initialSync, callback);
                    task = suggestionsSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    suggestionsSync.proxy = module.database;
                    suggestionsSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    suggestionsSync.clientConfigLoader = module.clientConfigLoader;
                    suggestionsSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    suggestionsSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    suggestionsSync.testVariant = module.testVariant;
                    suggestionsSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case TRIGGERS:
                {
                    // Standard table wiring with ApiTrigger as the response type.
                    TriggerSync triggerSync = new TriggerSync(SyncCampaign.TRIGGERS, ApiTrigger.class, initialSync, callback);
                    task = triggerSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    triggerSync.proxy = module.database;
                    triggerSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    triggerSync.clientConfigLoader = module.clientConfigLoader;
                    triggerSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    triggerSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    triggerSync.testVariant = module.testVariant;
                    triggerSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    break;
                }
            case VIBES:
                {
                    // Vibes is built like the other table tasks; its extra field is set after the
                    // standard seven.
                    VibeSync vibeSync = new VibeSync(SyncCampaign.VIBES, ApiVibe.class, initialSync, callback);
                    task = vibeSync;
                    SyncComponent syncComponent = CursorUtils.sync;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    // proxy, moshi and the log follow the same pattern as ADVERTS.
                    vibeSync.proxy = module.database;
                    vibeSync.moshi = module.moshi.delegate;
                    SyncManager coordinator = (SyncManager) module.syncManagerProvider.get();
                    vibeSync.clientConfigLoader = module.clientConfigLoader;
                    vibeSync.syncApi = (SyncService) module.syncDiffApiProvider.get();
                    vibeSync.syncHelperFactory = (CampaignSyncFactory) module.campaignSyncFactoryInstance.get();
                    vibeSync.testVariant = module.testVariant;
                    vibeSync.syncLog = (SyncLog) module.syncLogProvider.get();
                    // Vibes is the only task that also receives the content notifier.
                    vibeSync.contentNotifier = module.eventSubject;
                    break;
                }
            default:
                // Reached only by a campaign value with no case above; createWorker throws here
                // instead of returning null.
                throw new s1_2(0, 0);
        }
        // Every case that reaches break has assigned task first, so the value returned here is
        // never null.
        return task;
    }
}
