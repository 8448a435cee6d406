/*
 * Links the search view model to the widget's state flows. The constructor creates mutable flows
 * for ad failures, a second failure flag and the online trigger. It combines them with the view
 * model's quick links, results, recent searches and private-search setting into one combinedState
 * flow. It also builds a coroutine scope from a main dispatcher and a new job, plus flows for the
 * UI state and the open and active flags.
 */
package com.qualeren.sdk.search.internal;

import app.ads.NativeAdLoader;

import androidx.work.h0_2;

import com.qualeren.sdk.search.internal.recents.RecentSearchesStore;
import com.qualeren.sdk.search.internal.state.SearchStateFactory;
import com.qualeren.sdk.search.internal.state.SearchWidgetState;
import com.qualeren.sdk.search.internal.vm.RecentSearchesCollector;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import hm.f0_2;

import app.network.NetworkObserver;

import app.coroutines.jobs.n1_2;

import to.l1_2;
import to.y0_2;

public final class SearchStateHolder implements com.qualeren.sdk.search.SearchWidget {
    public final SearchViewModel viewModel;
    public final SearchStateFactory stateMapper;
    public final NativeAdLoader admobAdDataSource;
    public final NetworkObserver networkObserver;
    /**
     * SearchStateCollector action 0 sets this true only after a FAILED ad load.
     */
    public final l1_2 adsFailedFlow;
    public final l1_2 nimbusFailedFlow;
    /**
     * Starts at 0 and is replaced with the current time on each network event by
     * SearchStateCollector.
     */
    public final l1_2 onlineTriggerFlow;
    public final kotlinx.coroutines.flow.Flow combinedState;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final l1_2 uiState;
    public final l1_2 isActive;
    public final l1_2 isOpen;

    public SearchStateHolder(SearchViewModel searchViewModel, SearchStateFactory searchStateFactory, NativeAdLoader nativeAdLoader, NetworkObserver networkObserver) {
        gg.h_2.i(searchViewModel, "viewModel");
        gg.h_2.i(searchStateFactory, "stateMapper");
        gg.h_2.i(nativeAdLoader, "admobAdDataSource");
        gg.h_2.i(networkObserver, "networkObserver");
        this.viewModel = searchViewModel;
        this.stateMapper = searchStateFactory;
        this.admobAdDataSource = nativeAdLoader;
        this.networkObserver = networkObserver;
        Boolean bool = Boolean.FALSE;
        this.adsFailedFlow = y0_2.b(bool);
        this.nimbusFailedFlow = y0_2.b(bool);
        this.onlineTriggerFlow = y0_2.b(new nl.p_2(0L));
        // The view model's storage is cast to RecentSearchesStore, so storage of any other type
        // throws at construction.
        kotlinx.coroutines.flow.Flow recentUpdates = f0_2.N(((RecentSearchesStore) searchViewModel.recentSearchStorage).updates);
        RecentSearchesCollector collector = new RecentSearchesCollector(searchViewModel, null);
        // Pairs a RecentSearchesCollector bound to the view model with the store's updates; the
        // pair forms the recent-searches input.
        to.t_2 recentSearches = new to.t_2(collector, recentUpdates);
        // Quick links, results, recents, ad failures, privacy setting and connectivity feed one combined state
        kotlinx.coroutines.flow.Flow[] flows = {searchViewModel.quickLinks, searchViewModel.searchResults, recentSearches, this.adsFailedFlow, this.nimbusFailedFlow, searchViewModel.privateSearchEnabled, this.onlineTriggerFlow};
        this.combinedState = f0_2.N(new k5.i_2(flows, 1));
        n1_2 mainDispatcher = vo.p_2.a;
        kotlinx.coroutines.CompletableJob job = h0_2.f();
        this.coroutineScope = h0_2.c(com.bumptech.glide.c_2.v0(mainDispatcher, job));
        // The widget is neither shown (open) nor taking the keyboard's input (active) until it attaches.
        this.isActive = y0_2.b(bool);
        this.isOpen = y0_2.b(bool);
        // The UI state starts as a default SearchWidgetState.
        this.uiState = y0_2.b(new SearchWidgetState());
    }
}
