/*
 * Gathers the search feature's dependencies in one constructor: four repositories from the global
 * repository component, then seven routers from the global keyboard component, plus two derived
 * routers. Both globals must be set before construction; if either is null the constructor throws
 * and no instance exists. The routers and container fields point to the same SearchRouters object,
 * so a change made through one is seen through the other.
 */
package com.qualeren.sdk.search.internal.vm;

import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ClickDebouncer;
import com.qualeren.sdk.internal.framework.route.ClickStreams;
import com.qualeren.sdk.internal.framework.route.ConfigNavigation;
import com.qualeren.sdk.internal.framework.route.ConfigNavigationTracker;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.route.PersonalisedSearchRouter;
import com.qualeren.sdk.internal.repository.ime.ImeContextResolver;
import com.qualeren.sdk.internal.repository.qa.QaDumpRegistrar;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.internal.repository.search.SearchManager;

import components.RepositoryComponent;

import app.util.h_2;

import app.keyboard.KeyboardComponents;

import ll.e_2;

import app.proxy.CursorUtils;

public final class SearchDependencies {
    public final SearchRepositories repositories;
    public final SearchRouters routers;
    /** The routers, under the name the quick-link callbacks read. */
    public final SearchRouters container;

    /**
     * Returns the debouncer, or throws when the field is null, which happens if the provider gave
     * null or the public field was cleared later.
     */
    public final ClickDebouncer getAnalyticsRouter() {
        ClickDebouncer clickDebouncer = this.routers.analyticsRouter;
        if (clickDebouncer != null) {
            return clickDebouncer;
        }
        h_2.O("analyticsRouter");
        throw null;
    }

    public SearchDependencies() {
        SearchRepositories searchRepositories = new SearchRepositories();
        RepositoryComponent repositoryComponent = CursorUtils.repository;
        if (repositoryComponent != null) {
            // Each provider is cast to e_2 before get(); a provider of any other type fails here
            // with a ClassCastException.
            searchRepositories.quickLinksRepository = (QuickLinksRepository) ((e_2) repositoryComponent.quickLinksRepository).get();
            searchRepositories.qaRepository = (QaDumpRegistrar) ((e_2) repositoryComponent.qaRepository).get();
            searchRepositories.imeRepository = (ImeContextResolver) ((e_2) repositoryComponent.imeRepository).get();
            searchRepositories.searchRepository = (SearchManager) ((e_2) repositoryComponent.searchRepository).get();
            SearchRouters searchRouters = new SearchRouters();
            KeyboardComponents keyboardComponents = CursorUtils.framework;
            // The repositories are already fetched at this point, so a null framework throws after
            // that work and the fetched objects are discarded.
            if (keyboardComponents != null) {
                // The graph keeps these under its own provider names: SwitchingProvider kinds 18,
                // 21, 22, 24 and 23 build the click handlers and navigations, Matcher 16 and 17 the
                // debouncer and click streams.
                searchRouters.pageRouter = (BrandClickHandler) keyboardComponents.bridgeFactoryProvider.get();
                searchRouters.queryRouter = (ProductClickHandler) keyboardComponents.presenterProvider.get();
                searchRouters.keyRouter = (QuickLinkClickHandler) keyboardComponents.controllerProvider.get();
                searchRouters.brandRouter = (ConfigNavigationTracker) keyboardComponents.navigatorProvider.get();
                searchRouters.analyticsRouter = (ClickDebouncer) keyboardComponents.editorNavProvider.get();
                searchRouters.productRouter = (ConfigNavigation) keyboardComponents.loggerProvider.get();
                searchRouters.cacheRouter = (ClickStreams) keyboardComponents.fullscreenFactoryProvider.get();
                // The final fields are assigned only after all seven lookups succeed.
                this.repositories = searchRepositories;
                this.routers = searchRouters;
                this.container = searchRouters;
                // A copy of the reference, not a link: replacing keyRouter later leaves
                // quickLinkRouter on the old handler.
                searchRouters.quickLinkRouter = searchRouters.keyRouter;
                // Must follow the cacheRouter assignment, since the personalised router is built
                // from it; moved earlier, it would receive null.
                searchRouters.personalisedSearchRouter = new PersonalisedSearchRouter(searchRouters.cacheRouter);
                return;
            }
            h_2.O("framework");
            throw null;
        }
        h_2.O("repository");
        throw null;
    }
}
