/*
 * Builds the search feature's object graph in its constructor and exposes each piece as a public
 * final provider field. The constructor runs in dependency order, because providers made earlier
 * are passed as arguments to the factories of later ones. So searchImpressions must exist before
 * impressionTracker, searchRepository and the main dispatcher before searchResults, and
 * searchResults and the quick-links provider before searchRouter. Module-backed pieces come from
 * SearchDependencyFactory ids, SDK-wide ones from SwitchProvider ids over the MochaSdkComponent,
 * and the caller's plain objects are wrapped with ll.d_2.a.
 */
package com.qualeren.sdk.search.internal.di;

import app.device2.ServiceProvider;
import app.di3.ServiceFactory;
import app.di3.SwitchProvider;
import app.module.SearchModule;
import app.quicklinks.QuickLinksSource;
import app.scope.ComponentProvider;
import app.sheet.AdFreeStatus;
import app.di2.MochaSdkComponent;

import com.qualeren.sdk.gifs.di.ApiServiceProvider;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;

import ll.e_2;

/**
 * Holds the providers that wire the search feature together.
 */
public final class SearchComponent {
    public final SearchModule module;
    public final MochaSdkComponent dependencies;
    public final ClientPreferences clientPreferences;
    public final e_2 searchImpressions;
    public final e_2 impressionTracker;
    public final ll.d_2 searchRepositoryInstance;
    public final ll.d_2 clientPreferencesInstance;
    public final e_2 searchRepository;
    public final ll.d_2 quickLinksSourceInstance;
    public final e_2 searchResults;
    public final ll.d_2 quickLinksCache;
    public final SwitchProvider searchApi;
    public final SearchDependencyFactory aboveKeyboardAdvert;
    public final SwitchProvider searchConfig;
    public final SearchDependencyFactory umpConsent;
    public final e_2 searchRouter;
    public final e_2 searchService;

    public SearchComponent(SearchModule module, MochaSdkComponent dependencies, ClientPreferences clientPreferences,
            com.squareup.moshi.Moshi repository, QuickLinksSource quickLinksSource, QuickLinksRepository quickLinksRepository,
            AdFreeStatus adFreeStatus) {
        this.module = module;
        this.dependencies = dependencies;
        this.clientPreferences = clientPreferences;
        // Id 1 makes SearchDependencyFactory return a new SearchImpressions, and the result of
        // ll.b_2.c here, not the raw factory, is what the next line passes to the tracker factory.
        searchImpressions = ll.b_2.c(new SearchDependencyFactory(module, 1));
        impressionTracker = ll.b_2.c(new ServiceFactory(module, searchImpressions, 2));
        searchRepositoryInstance = ll.d_2.a(repository);
        clientPreferencesInstance = ll.d_2.a(clientPreferences);
        // The Moshi instance received as repository and the client preferences both reach
        // ApiServiceProvider here, with id 2.
        searchRepository = ll.b_2.c(
                new ApiServiceProvider(module, searchRepositoryInstance, clientPreferencesInstance, 2));
        quickLinksSourceInstance = ll.d_2.a(quickLinksSource);
        // Id 2 selects the dispatcher branch of SearchDependencyFactory, and it stays local
        // because only searchResults consumes it.
        e_2 mainDispatcher = ll.b_2.c(new SearchDependencyFactory(module, 2));
        searchResults = ll.b_2.c(new app.themes.wallpaper.ServiceFactory(searchRepository, quickLinksSourceInstance, mainDispatcher,
                clientPreferencesInstance, 9));
        quickLinksCache = ll.d_2.a(quickLinksRepository);
        searchApi = new SwitchProvider(dependencies, 13);
        aboveKeyboardAdvert = new SearchDependencyFactory(module, 0);
        searchConfig = new SwitchProvider(dependencies, 14);
        umpConsent = new SearchDependencyFactory(module, 4);
        ll.d_2 adFreeStatusInstance = ll.d_2.a(adFreeStatus);
        // ServiceProvider id 4 takes six inputs in a fixed positional order: the quick-links
        // repository, searchApi (13), the above-keyboard advert (factory id 0), searchConfig (14),
        // UMP consent (factory id 4) and the ad-free status.
        e_2 quickLinks = ll.b_2.c(new ServiceProvider(quickLinksCache, searchApi, aboveKeyboardAdvert,
                searchConfig, umpConsent, adFreeStatusInstance, 4));
        SearchDependencyFactory nativeAdLoader = new SearchDependencyFactory(module, 3);
        // The same searchConfig instance goes to both the quick-links provider and the router,
        // while nativeAdLoader (factory id 3) is used only here.
        searchRouter = ll.b_2.c(new app.themes.wallpaper.ServiceFactory(searchResults, quickLinks, nativeAdLoader, searchConfig, 8));
        // searchApi, searchConfig and this provider are separate SwitchProviders over the same
        // MochaSdkComponent, told apart only by id (13, 14, 12).
        SwitchProvider searchServiceDependency = new SwitchProvider(dependencies, 12);
        searchService = ll.b_2.c(new app.di4.ServiceFactory(searchServiceDependency, 16));
    }
}
