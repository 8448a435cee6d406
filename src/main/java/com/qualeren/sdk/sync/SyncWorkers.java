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
import com.qualeren.sdk.internal.framework.data.CampaignType;
import com.qualeren.sdk.internal.framework.links.LinkHandler;
import com.qualeren.sdk.sync.api.ApiBrandKeyword;
import com.qualeren.sdk.sync.api.ApiFilterWords;
import com.qualeren.sdk.sync.api.ApiProductKeyword;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.api.SyncService;
import com.qualeren.sdk.sync.di.CampaignSyncFactory;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncModule;

import kotlin.jvm.functions.Function0;
import local.LocalStore;
import local.LocalStoreReader;
import app.proxy.CursorUtils;

/**
 * Builds the sync task for one campaign type and fills its dependencies from the shared sync
 * component. Every case reads CursorUtils.syncComponent itself, so each branch fails the same way
 * when it is unset.
 */
public final class SyncWorkers {

    /**
     * Returns a new task on every call. The callback goes to every task, but initialSync reaches
     * only the table-style tasks: CONFIG and QUICK_LINKS are built without it. Throws when the
     * sync component has not been set, and for any campaign type without a case.
     */
    public static SyncTask createWorker(CampaignType campaignId, boolean initialSync, Function0 callback) {
        SyncTask task;
        switch (campaignId) {
            case ADVERTS:
                {
                    // The campaign type passed to the constructor must match the case label, and
                    // the class argument is the response type paired with that campaign. A
                    // mismatch would attach a task to the wrong campaign's data.
                    AdvertSyncTable advertSyncTable = new AdvertSyncTable(CampaignType.ADVERTS, ApiAdvert.class, initialSync, callback);
                    task = advertSyncTable;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    // An unset component stops the build before any field is filled, so a
                    // half-wired task is never returned.
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        // The explicit throw guarantees this branch never falls through with a
                        // null component, whatever the helper does.
                        throw null;
                    }
                    // The cast assumes the component is a SyncModule. Any other SyncComponent
                    // implementation fails here with a ClassCastException.
                    SyncModule module = (SyncModule) syncComponent;
                    advertSyncTable.database = module.database;
                    advertSyncTable.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    advertSyncTable.configHolder = module.configHolder;
                    // Service, coordinator and log come through providers with get(). Database,
                    // preferences, configHolder and dispatcher are copied straight from module
                    // fields.
                    advertSyncTable.syncService = (SyncService) module.syncServiceProvider.get();
                    // The factory is read from the holder's instance field without a null check.
                    // Whatever it holds at this moment is what the task keeps.
                    advertSyncTable.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    advertSyncTable.dispatcher = module.dispatcher;
                    advertSyncTable.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case BANNERS:
                {
                    BannerSyncTable bannerSyncTable = new BannerSyncTable(CampaignType.BANNERS, ApiBanner.class, initialSync, callback);
                    task = bannerSyncTable;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    bannerSyncTable.database = module.database;
                    bannerSyncTable.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    bannerSyncTable.configHolder = module.configHolder;
                    bannerSyncTable.syncService = (SyncService) module.syncServiceProvider.get();
                    bannerSyncTable.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    bannerSyncTable.dispatcher = module.dispatcher;
                    bannerSyncTable.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case BRANDS:
                {
                    BrandSyncTable brandSyncTable = new BrandSyncTable(CampaignType.BRANDS, ApiBrand.class, initialSync, callback);
                    task = brandSyncTable;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    brandSyncTable.database = module.database;
                    brandSyncTable.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    brandSyncTable.configHolder = module.configHolder;
                    brandSyncTable.syncService = (SyncService) module.syncServiceProvider.get();
                    brandSyncTable.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    brandSyncTable.dispatcher = module.dispatcher;
                    brandSyncTable.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case BRANDS_KEYWORDS:
                {
                    BrandKeywordSyncTable brandKeywordSyncTable = new BrandKeywordSyncTable(CampaignType.BRANDS_KEYWORDS, ApiBrandKeyword.class,
                            initialSync, callback);
                    task = brandKeywordSyncTable;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    brandKeywordSyncTable.database = module.database;
                    brandKeywordSyncTable.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    brandKeywordSyncTable.configHolder = module.configHolder;
                    brandKeywordSyncTable.syncService = (SyncService) module.syncServiceProvider.get();
                    brandKeywordSyncTable.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    brandKeywordSyncTable.dispatcher = module.dispatcher;
                    brandKeywordSyncTable.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case CONFIG:
                {
                    // CONFIG builds a FullSyncTask with no response class and no initialSync flag.
                    // It gets no database or preferences, but does get syncDataApi and local store
                    // access.
                    FullSyncTask fullSyncTask = new FullSyncTask(CampaignType.CONFIG, callback);
                    task = fullSyncTask;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    fullSyncTask.syncService = (SyncService) module.syncServiceProvider.get();
                    fullSyncTask.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    fullSyncTask.dispatcher = module.dispatcher;
                    fullSyncTask.log = (SyncLog) module.logProvider.get();
                    fullSyncTask.syncDataApi = (SyncDataApi) module.syncDataApiProvider.get();
                    fullSyncTask.configHolder = module.configHolder;
                    Context context = module.context;
                    // Two separate LocalStore objects are built over the same context. One is
                    // wrapped by the reader and the other is held directly by the task.
                    fullSyncTask.localStoreReader = new LocalStoreReader(new LocalStore(context));
                    fullSyncTask.localStore = new LocalStore(context);
                    break;
                }
            case FILTER_WORDS:
                {
                    // Filter words is the only table-style task that also receives syncDataApi.
                    FilterWordsSync filterWordsSync = new FilterWordsSync(CampaignType.FILTER_WORDS, ApiFilterWords.class, initialSync,
                            callback);
                    task = filterWordsSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    filterWordsSync.database = module.database;
                    filterWordsSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    filterWordsSync.configHolder = module.configHolder;
                    filterWordsSync.syncService = (SyncService) module.syncServiceProvider.get();
                    filterWordsSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    filterWordsSync.dispatcher = module.dispatcher;
                    filterWordsSync.log = (SyncLog) module.logProvider.get();
                    filterWordsSync.syncDataApi = (SyncDataApi) module.syncDataApiProvider.get();
                    break;
                }
            case KEYBOARD_THEMES:
                {
                    ThemeSync themeSync = new ThemeSync(CampaignType.KEYBOARD_THEMES, ApiKeyboardTheme.class,
                            initialSync, callback);
                    task = themeSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    themeSync.database = module.database;
                    themeSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    themeSync.configHolder = module.configHolder;
                    themeSync.syncService = (SyncService) module.syncServiceProvider.get();
                    themeSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    themeSync.dispatcher = module.dispatcher;
                    themeSync.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case PRODUCTS:
                {
                    ProductsSync productsSync = new ProductsSync(CampaignType.PRODUCTS, ApiProduct.class, initialSync, callback);
                    task = productsSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    productsSync.database = module.database;
                    productsSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    productsSync.configHolder = module.configHolder;
                    productsSync.syncService = (SyncService) module.syncServiceProvider.get();
                    productsSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    productsSync.dispatcher = module.dispatcher;
                    productsSync.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case PRODUCTS_KEYWORDS:
                {
                    ProductKeywordSync productKeywordSync = new ProductKeywordSync(CampaignType.PRODUCTS_KEYWORDS,
                            ApiProductKeyword.class, initialSync, callback);
                    task = productKeywordSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    productKeywordSync.database = module.database;
                    productKeywordSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    productKeywordSync.configHolder = module.configHolder;
                    productKeywordSync.syncService = (SyncService) module.syncServiceProvider.get();
                    productKeywordSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    productKeywordSync.dispatcher = module.dispatcher;
                    productKeywordSync.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case QUICK_LINKS:
                {
                    // Quick links is built without a response class or initialSync. Instead of
                    // database and configHolder it gets the quick link store, a LinkHandler and
                    // syncDataApi.
                    QuickLinksSync quickLinksSync = new QuickLinksSync(CampaignType.QUICK_LINKS, callback);
                    task = quickLinksSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    quickLinksSync.syncService = (SyncService) module.syncServiceProvider.get();
                    quickLinksSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    quickLinksSync.dispatcher = module.dispatcher;
                    quickLinksSync.log = (SyncLog) module.logProvider.get();
                    quickLinksSync.preferences = module.preferences;
                    quickLinksSync.quickLinkStore = module.quickLinkStore;
                    // Each quick links task gets its own LinkHandler built from the module's link
                    // source.
                    quickLinksSync.linkHandler = new LinkHandler(module.linkSource);
                    quickLinksSync.syncDataApi = (SyncDataApi) module.syncDataApiProvider.get();
                    break;
                }
            case SUGGESTIONS:
                {
                    SuggestionsSync suggestionsSync = new SuggestionsSync(CampaignType.SUGGESTIONS, ApiSuggestion.class, initialSync, callback);
                    task = suggestionsSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    suggestionsSync.database = module.database;
                    suggestionsSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    suggestionsSync.configHolder = module.configHolder;
                    suggestionsSync.syncService = (SyncService) module.syncServiceProvider.get();
                    suggestionsSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    suggestionsSync.dispatcher = module.dispatcher;
                    suggestionsSync.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case TRIGGERS:
                {
                    TriggerSync triggerSync = new TriggerSync(CampaignType.TRIGGERS, ApiTrigger.class, initialSync, callback);
                    task = triggerSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    triggerSync.database = module.database;
                    triggerSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    triggerSync.configHolder = module.configHolder;
                    triggerSync.syncService = (SyncService) module.syncServiceProvider.get();
                    triggerSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    triggerSync.dispatcher = module.dispatcher;
                    triggerSync.log = (SyncLog) module.logProvider.get();
                    break;
                }
            case VIBES:
                {
                    VibeSync vibeSync = new VibeSync(CampaignType.VIBES, ApiVibe.class, initialSync, callback);
                    task = vibeSync;
                    SyncComponent syncComponent = CursorUtils.syncComponent;
                    if (syncComponent == null) {
                        Intrinsics.throwUninitializedProperty("sync");
                        throw null;
                    }
                    SyncModule module = (SyncModule) syncComponent;
                    vibeSync.database = module.database;
                    vibeSync.preferences = module.preferences;
                    SyncCoordinator coordinator = (SyncCoordinator) module.coordinatorProvider.get();
                    vibeSync.configHolder = module.configHolder;
                    vibeSync.syncService = (SyncService) module.syncServiceProvider.get();
                    vibeSync.syncFactory = (CampaignSyncFactory) module.syncFactoryHolder.instance;
                    vibeSync.dispatcher = module.dispatcher;
                    vibeSync.log = (SyncLog) module.logProvider.get();
                    // Vibes is the only task that also receives the vibe store.
                    vibeSync.vibeStore = module.vibeStore;
                    break;
                }
            // Any campaign type without a case lands here and throws. A new CampaignType value
            // needs a case here and in DataRefSyncer.fetchDataRef.
            default:
                throw new s1_2(0, 0);
        }
        // task is always assigned at this point, because every case either assigns and breaks or
        // throws.
        return task;
    }
}
