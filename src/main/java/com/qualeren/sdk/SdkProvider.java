/*
 * A zero-argument function whose index selects which SDK object or value invoke returns, read each
 * time from static holders in CursorUtils and MochaSdk. The shared constants at the end of the
 * class give each index a name, so callers can pass one of them to deferred code. Whenever the
 * holder a branch needs is still null, the branch calls Intrinsics.throwUninitialized with that
 * holder's name, so the matching setup must run before invoke. Products and remove-ads build a new
 * SDK object on each call, and index 18 starts a location request and returns Unit.
 */
package com.qualeren.sdk;

import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.analytics.MochaAnalyticsSdk;
import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.di.ModuleDependencies;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.di.EventsComponent;
import com.qualeren.sdk.gifs.MochaGifsSdk;
import com.qualeren.sdk.internal.AdvertsHolder;
import com.qualeren.sdk.internal.MochaSdkSetup;
import com.qualeren.sdk.internal.framework.database.QuickLinkDao;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;
import com.qualeren.sdk.internal.repository.location.LocationRequestJob;
import com.qualeren.sdk.internal.repository.location.LocationState;
import com.qualeren.sdk.ml.MachineLearningSdk;
import com.qualeren.sdk.products.MochaProductsSdk;
import com.qualeren.sdk.search.SearchWidget;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.shop.MochaShopSdk;
import com.qualeren.sdk.sync.SyncStatusProvider;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncModule;
import com.jalbedor.removeAds.UpgradeSdk;

import app.bridge.DataBridge;
import app.bridge.RateLimitOverlayBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import inject.ContextHolder;

import kotlin.jvm.internal.Lambda;

import app.proxy.CursorUtils;

import app.util.Intrinsics;

public final class SdkProvider extends Lambda implements Function0 {

    /**
     * The values 0 to 18 select a named case; any other value, including the 19 used by DEFAULT,
     * reaches the default branch, which returns the user repository.
     */
    public final int index;

    public SdkProvider(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                QuickLinkDao quickLinkDao = CursorUtils.adverts;
                if (quickLinkDao != null) {
                    // Takes the adverts SDK from the provider held in the DAO's sqlPrefix field
                    // and casts the result to MochaAdvertsSdk.
                    return (MochaAdvertsSdk) ((ContextHolder) quickLinkDao.sqlPrefix).get();
                }
                Intrinsics.throwUninitialized("adverts");
                // Java cannot tell that the helper call does not return, so the throw null stops
                // this case from falling through into the next one; every case below uses the same
                // pattern.
                throw null;
            case 1:
                com.google.android.material.datepicker.d_2 analyticsComponent = CursorUtils.analyticsComponent;
                if (analyticsComponent != null) {
                    return (MochaAnalyticsSdk) ((ContextHolder) analyticsComponent.h).get();
                }
                Intrinsics.throwUninitialized("analyticsComponent");
                throw null;
            case 2:
                MochaSdkBanners mochaSdkBanners = MochaSdk.bannersSdk;
                if (mochaSdkBanners != null) {
                    return mochaSdkBanners;
                }
                Intrinsics.throwUninitialized("bannersSdk");
                throw null;
            case 3:
                MochaSdkProperties mochaSdkProperties = MochaSdk.configSdk;
                if (mochaSdkProperties != null) {
                    return mochaSdkProperties;
                }
                Intrinsics.throwUninitialized("configSdk");
                throw null;
            case 4:
                RateLimitOverlayBinding rateLimitOverlayBinding = CursorUtils.content;
                if (rateLimitOverlayBinding != null) {
                    return (MochaContentSdk) ((ContextHolder) rateLimitOverlayBinding.contentProvider).get();
                }
                Intrinsics.throwUninitialized("content");
                throw null;
            case 5:
                EventsComponent eventsComponent = CursorUtils.events;
                if (eventsComponent != null) {
                    return (MochaEventsSdk) eventsComponent.eventsRepository.get();
                }
                Intrinsics.throwUninitialized("events");
                throw null;
            case 6:
                com.google.android.material.datepicker.d_2 gifsComponent = CursorUtils.gifs;
                if (gifsComponent != null) {
                    return (MochaGifsSdk) ((ContextHolder) gifsComponent.h).get();
                }
                Intrinsics.throwUninitialized("gifs");
                throw null;
            case 7:
                MochaSdkKeyboardThemes mochaSdkKeyboardThemes = MochaSdk.keyboardThemesSdk;
                if (mochaSdkKeyboardThemes != null) {
                    return mochaSdkKeyboardThemes;
                }
                Intrinsics.throwUninitialized("keyboardThemesSdk");
                throw null;
            case 8:
                MachineLearningSdk machineLearningSdk = MochaSdk.machineLearningSdk;
                if (machineLearningSdk != null) {
                    return machineLearningSdk;
                }
                Intrinsics.throwUninitialized("machineLearningSdk");
                throw null;
            case 9:
                DataBridge dataBridge = CursorUtils.productsComponent;
                if (dataBridge != null) {
                    // A new MochaProductsSdk is built on every call, wrapping the bridge's primary
                    // click handler.
                    return new MochaProductsSdk((ProductClickHandler) dataBridge.primary);
                }
                Intrinsics.throwUninitialized("productsComponent");
                throw null;
            case 10:
                MochaSdkQuickLinks mochaSdkQuickLinks = MochaSdk.quickLinksSdk;
                if (mochaSdkQuickLinks != null) {
                    return mochaSdkQuickLinks;
                }
                Intrinsics.throwUninitialized("quickLinksSdk");
                throw null;
            case 11:
                MochaSdkSearch mochaSdkSearch = MochaSdk.searchSdk;
                if (mochaSdkSearch != null) {
                    return mochaSdkSearch;
                }
                Intrinsics.throwUninitialized("searchSdk");
                throw null;
            case 12:
                MochaShopSdk mochaShopSdk = MochaSdk.shopSdk;
                if (mochaShopSdk != null) {
                    return mochaShopSdk;
                }
                Intrinsics.throwUninitialized("shopSdk");
                throw null;
            case 13:
                com.google.android.material.datepicker.d_2 removeAdsComponent = CursorUtils.removeAdsComponent;
                if (removeAdsComponent != null) {
                    // A new UpgradeSdk is built on every call rather than reused.
                    return new UpgradeSdk(removeAdsComponent.b(), removeAdsComponent.a());
                }
                Intrinsics.throwUninitialized("removeAdsComponent");
                throw null;
            case 14:
                ModuleDependencies moduleDependencies = MochaSdk.sdkFeatures;
                if (moduleDependencies != null) {
                    return moduleDependencies.vibesRepository;
                }
                Intrinsics.throwUninitialized("sdkFeatures");
                throw null;
            case 15:
                MochaSdkSetup mochaSdkSetup = MochaSdk.sdk;
                if (mochaSdkSetup != null) {
                    // Checks two levels: the sdk must be set, and its state store's AdvertsHolder
                    // must already hold a repository. Each missing level reports its own name, and
                    // the value returned is the repository's results field, not the repository
                    // itself.
                    AdvertsRepository advertsRepository = ((AdvertsHolder) mochaSdkSetup.stateStore.getValue()).repository;
                    if (advertsRepository != null) {
                        return advertsRepository.results;
                    }
                    Intrinsics.throwUninitialized("advertsRepository");
                    throw null;
                }
                Intrinsics.throwUninitialized("sdk");
                throw null;
            case 16:
                SyncComponent syncComponent = CursorUtils.sync;
                if (syncComponent != null) {
                    // Returns the current sync status read from the provider, not the provider
                    // itself.
                    return ((SyncStatusProvider) ((SyncModule) syncComponent).syncStatusProvider.get()).getSyncStatus();
                }
                Intrinsics.throwUninitialized("sync");
                throw null;
            case 17:
                SearchComponent searchComponent = CursorUtils.searchWidget;
                if (searchComponent != null) {
                    return (SearchWidget) searchComponent.searchRouter.get();
                }
                Intrinsics.throwUninitialized("searchWidget");
                throw null;
            case 18:
                MochaSdkSetup mochaSdkSetup2 = MochaSdk.sdk;
                // The sdk is checked before its location field, so an unset sdk reports "sdk" even
                // though the location is what this case needs.
                if (mochaSdkSetup2 == null) {
                    Intrinsics.throwUninitialized("sdk");
                    throw null;
                }
                LocationState locationState = mochaSdkSetup2.location;
                if (locationState != null) {
                    // Returns Unit as soon as the job has been handed to launchWith, without
                    // waiting for any location result.
                    Intrinsics.launchWith(new LocationRequestJob(locationState, null));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitialized("locationRepository");
                throw null;
            default:
                ModuleDependencies moduleDependencies2 = MochaSdk.sdkFeatures;
                if (moduleDependencies2 != null) {
                    return moduleDependencies2.userRepository;
                }
                Intrinsics.throwUninitialized("sdkFeatures");
                throw null;
        }
    }

    /**
     * Each constant's argument must match its case in invoke; for example, SEARCH_WIDGET passes 17
     * and yields the SearchWidget.
     */
    public static final SdkProvider ADVERTS = new SdkProvider(0);
    public static final SdkProvider ANALYTICS = new SdkProvider(1);
    public static final SdkProvider BANNERS = new SdkProvider(2);
    public static final SdkProvider CONFIG = new SdkProvider(3);
    public static final SdkProvider CONTENT = new SdkProvider(4);
    public static final SdkProvider EVENTS = new SdkProvider(5);
    public static final SdkProvider GIFS = new SdkProvider(6);
    public static final SdkProvider KEYBOARD_THEMES = new SdkProvider(7);
    public static final SdkProvider MACHINE_LEARNING = new SdkProvider(8);
    public static final SdkProvider PRODUCTS = new SdkProvider(9);
    public static final SdkProvider QUICK_LINKS = new SdkProvider(10);
    public static final SdkProvider SEARCH = new SdkProvider(11);
    public static final SdkProvider SHOP = new SdkProvider(12);
    public static final SdkProvider REMOVE_ADS = new SdkProvider(13);
    public static final SdkProvider SDK_FEATURES = new SdkProvider(14);
    public static final SdkProvider ADVERTS_REPOSITORY = new SdkProvider(15);
    public static final SdkProvider SYNC = new SdkProvider(16);
    public static final SdkProvider SEARCH_WIDGET = new SdkProvider(17);
    public static final SdkProvider LOCATION = new SdkProvider(18);
    /**
     * Index 19 has no case of its own, so it takes the default branch and returns the user
     * repository.
     */
    public static final SdkProvider DEFAULT = new SdkProvider(19);
}
